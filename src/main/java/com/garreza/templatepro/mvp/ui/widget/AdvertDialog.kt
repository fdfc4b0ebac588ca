/*
 * Shows a centered, fixed-width dialog holding one clickable advert image and a close button, set
 * up through the nested Builder. Builder setters only record values in an AlertParams instance.
 * create() then builds the dialog, lets AlertParams load the image and hook up the image click,
 * and finally applies the cancel and dismiss settings. show() does both steps and displays the
 * result.
 */
package com.garreza.templatepro.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.support.v7.widget.AppCompatImageButton
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.soldatra.utils.dismissExt
import com.bumptech.glide.request.RequestListener
import com.garreza.templatepro.R
import com.garreza.templatepro.global.MyGlideModule
import org.jetbrains.anko.dip

class AdvertDialog(ctx: Context, themeId: Int = R.style.advert_dialog) : Dialog(ctx, themeId) {

    private val rootView: View

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_advert, null)
        setContentView(rootView)
        // Anko's dip turns 280 dp into pixels, so the dialog keeps the same physical width on any
        // screen density.
        val width = context.dip(280)
        // The attributes object is edited and then assigned back to the window, which is what
        // makes the new gravity and width take effect.
        val attr = window!!.attributes
        attr.gravity = Gravity.CENTER
        attr.width = width
        window.attributes = attr

        findViewById<AppCompatImageButton>(R.id.imageBtnClose).setOnClickListener {
            dismissExt()
        }
    }

    private fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        findViewById<ImageView>(R.id.ivAdvert).setOnClickListener {
            // The listener receives this dialog as its DialogInterface and 0 as the which
            // argument.
            onClickListener.onClick(this, 0)
        }
    }

    private fun setImage(url: String, listener: RequestListener<Drawable>?) {
        val view = findViewById<ImageView>(R.id.ivAdvert)
        MyGlideModule.load(context, url, view, listener)
    }

    class Builder(var ctx: Context) {
        private val params = AlertParams()

        fun setImageUrl(url: String): Builder {
            params.url = url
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

        fun setRequestListener(requestListener: RequestListener<Drawable>): Builder {
            params.mRequestListener = requestListener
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
            // Touch-outside cancelling is switched on only for cancelable dialogs.
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true)
            }
            // Listeners never set are passed as null.
            dialog.setOnCancelListener(params.mOnCancelListener)
            dialog.setOnDismissListener(params.mOnDismissListener)
            return dialog
        }

        /**
         * Returns the dialog that is already showing, so the caller can keep it and dismiss it
         * later.
         */
        fun show() = create().apply { show() }
    }

    private class AlertParams {
        var url: String? = null
        /**
         * Defaults to true, so a builder that never calls setCancelable yields a dialog that also
         * cancels on an outside touch.
         */
        var mCancelable: Boolean = true
        var mRequestListener: RequestListener<Drawable>? = null
        var mOnClickListener: DialogInterface.OnClickListener? = null
        var mOnCancelListener: DialogInterface.OnCancelListener? = null
        var mOnDismissListener: DialogInterface.OnDismissListener? = null
        fun apply(dialog: AdvertDialog) {
            // A null or blank URL skips loading, leaving the image view as the layout defines it.
            if (!url.isNullOrBlank()) {
                dialog.setImage(url!!, mRequestListener)
            }
            if (mOnClickListener != null) {
                dialog.setOnClickListener(mOnClickListener!!)
            }
        }
    }
}
