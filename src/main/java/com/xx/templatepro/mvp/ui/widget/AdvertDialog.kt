/*
 * Shows an image dialog with a close button, centered at a fixed width of 280 dp, and builds it
 * through the nested Builder. The Builder keeps its settings in a private AlertParams holder.
 * create() makes the dialog, then AlertParams.apply pushes the image and the image-click listener
 * in through the private setters. create() then sets cancelability and the cancel and dismiss
 * listeners; show() is create() followed by Dialog.show().
 */
package com.xx.templatepro.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.soldatra.utils.dismissExt
import com.xx.templatepro.R
import com.xx.templatepro.global.MyGlideModule
import kotlinx.android.synthetic.main.dialog_advert.*
import org.jetbrains.anko.dip

class AdvertDialog(ctx: Context,
                   themeId: Int = R.style.advert_dialog) : Dialog(ctx, themeId) {

    private var rootView: View

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_advert, null)
        setContentView(rootView)
        // Converts 280 dp to pixels for the screen density, e.g. 560 px at density 2.0.
        val width = context.dip(280)
        val mWindow = window
        val lp = mWindow.attributes
        lp.gravity = Gravity.CENTER
        lp.width = width
        // The window only applies the changed gravity and width once the edited attributes object
        // is assigned back.
        mWindow.attributes = lp

        imageBtnClose.setOnClickListener { dismissExt() }
    }

    private fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        // Only clicks on the image reach the listener, which receives this dialog and 0 as the
        // which argument.
        ivAdvert.setOnClickListener { onClickListener.onClick(this@AdvertDialog, 0) }
    }

    private fun setImage(imageResId: Int) {
        MyGlideModule.load(context, imageResId, ivAdvert)
    }

    class Builder(var ctx: Context) {
        private lateinit var params: AlertParams

        init {
            params = AlertParams()
        }

        fun setImageResId(imageResId: Int): Builder {
            params.imageResId = imageResId
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            params.mCancelable = cancelable
            return this
        }

        fun setOnClickListener(onClickListener: DialogInterface.OnClickListener): Builder {
            params.mOnClickListener = onClickListener
            return this
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener): Builder {
            params.mOnCancelListener = onCancelListener
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): Builder {
            params.mOnDismissListener = onDismissListener
            return this
        }

        fun create(): AdvertDialog {
            val dialog = AdvertDialog(ctx)
            params.apply(dialog)
            dialog.setCancelable(params.mCancelable)
            // Touch-outside cancelling is only turned on here; for a non-cancelable dialog only
            // setCancelable(false) is applied.
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true)
            }
            // Null is passed when no listener was set on the Builder.
            dialog.setOnCancelListener(params.mOnCancelListener)
            dialog.setOnDismissListener(params.mOnDismissListener)
            return dialog
        }

        fun show(): AdvertDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }

    private class AlertParams {
        var mOnClickListener: DialogInterface.OnClickListener? = null
        var mCancelable: Boolean = false
        var mOnCancelListener: DialogInterface.OnCancelListener? = null
        /**
         * -1 means no image: apply() only loads when imageResId > -1, so ivAdvert keeps its layout
         * content otherwise.
         */
        var imageResId: Int = -1
        var mOnDismissListener: DialogInterface.OnDismissListener? = null

        init {
            imageResId = -1
            // Overrides the declared false, so built dialogs are cancelable unless
            // Builder.setCancelable(false) is called.
            mCancelable = true
        }

        fun apply(dialog: AdvertDialog) {
            if (imageResId > -1) {
                dialog.setImage(imageResId)
            }
            mOnClickListener?.let { dialog.setOnClickListener(it) }
        }
    }
}
