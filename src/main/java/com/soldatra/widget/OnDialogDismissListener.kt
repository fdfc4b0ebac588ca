/*
 * Callback for a dialog's dismissal, carrying a status and a tag.
 */
package com.soldatra.widget

import android.content.DialogInterface

interface OnDialogDismissListener {
    fun onDismiss(dialog: DialogInterface?, status: Int, tag: Int)
}
