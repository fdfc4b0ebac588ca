/*
 * Shows a bottom-anchored, full-width dialog with buttons for taking a photo, choosing from the
 * gallery or cancelling. Each button reports to one DialogInterface.OnClickListener, passing the
 * matching constant below as the which argument. The Builder collects listeners in AlertParams.
 * create then builds the dialog, wires the buttons through setOnClickListener, and sets
 * cancelability along with the cancel and dismiss listeners.
 */
package com.soldatra.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.support.v7.widget.AppCompatButton
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import pro.xx.com.soldatra.R

/**
 * Passed as which; these values equal DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
 * BUTTON_NEUTRAL.
 */
const val SELECT_PHOTO_DIALOG_TAKE_PHOTO = -0x01
const val SELECT_PHOTO_DIALOG_GALLERY = -0x02
const val SELECT_PHOTO_DIALOG_CANCEL = -0x03

class SelectPhotoDialog constructor(ctx: Context, themeId: Int = R.style.bottom_dialog) : Dialog(ctx, themeId) {

    /**
     * Inflated without a parent, so the root's own layout params are not applied; the width is set
     * on the window instead.
     */
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_select_photo, null)

    init {
        setContentView(rootView)
        // Reads the display size so the window can span it, e.g. a 1080-pixel-wide display gives
        // params.width 1080.
        val wm = window!!.windowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        //注意，此处可用于设置dialog显示的位置
        window!!.setGravity(Gravity.BOTTOM)
        val params = window!!.attributes
        //设置dialog宽度为屏幕宽度
        params.width = point.x
        // Assigning the attributes back is what makes the window apply the new width.
        window!!.attributes = params
    }

    /**
     * Relies on setContentView in init having added the buttons; a null listener leaves them
     * clickable but doing nothing, and a later call replaces earlier handlers.
     */
    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener?) {
        findViewById<AppCompatButton>(R.id.btnTakePhoto).setOnClickListener {
            onClickListener?.onClick(this, SELECT_PHOTO_DIALOG_TAKE_PHOTO)
        }
        findViewById<AppCompatButton>(R.id.btnFromGallerySelect).setOnClickListener {
            onClickListener?.onClick(this, SELECT_PHOTO_DIALOG_GALLERY)
        }
        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            onClickListener?.onClick(this, SELECT_PHOTO_DIALOG_CANCEL)
        }
    }

    private class AlertParams {
        var mOnClickListener: DialogInterface.OnClickListener? = null
        var mOnCancelListener: DialogInterface.OnCancelListener? = null
        var mOnDismissListener: DialogInterface.OnDismissListener? = null
        var mCancelable: Boolean = true

        /**
         * Sets only the click listener; create applies the remaining fields itself.
         */
        fun apply(dialog: SelectPhotoDialog) {
            dialog.setOnClickListener(mOnClickListener)
        }
    }

    class Builder(var ctx: Context) {
        private var params = AlertParams()

        fun setOnClickListener(listener: DialogInterface.OnClickListener) = apply {
            params.mOnClickListener = listener
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener) = apply {
            params.mOnCancelListener = onCancelListener
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) = apply {
            params.mOnDismissListener = onDismissListener
        }

        fun create(): SelectPhotoDialog {
            val dialog = SelectPhotoDialog(ctx)
            params.apply(dialog)
            dialog.setCancelable(params.mCancelable)
            // Outside touches cancel only when the dialog is cancelable; otherwise the platform
            // default stays.
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true)
            }
            dialog.setOnCancelListener(params.mOnCancelListener)
            dialog.setOnDismissListener(params.mOnDismissListener)
            return dialog
        }

        /**
         * Each call builds and shows a new dialog.
         */
        fun show(): SelectPhotoDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
