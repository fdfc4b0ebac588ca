/*
 * Callbacks for a NormalDialog's two buttons, showing and dismissal; each has an empty default
 * body, so implementers override only what they need.
 */
package com.soldatra.widget

interface OnNDBtnClickListener {
    fun onLeftClick(dialog: NormalDialog, build: NormalDialog.Builder) {}
    fun onRightClick(dialog: NormalDialog, build: NormalDialog.Builder) {}
    fun onNormalDialogShow(dialog: NormalDialog, build: NormalDialog.Builder) {}
    fun onNormalDialogDismiss(dialog: NormalDialog, build: NormalDialog.Builder) {}
}
