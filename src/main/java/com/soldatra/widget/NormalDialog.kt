/*
 * Provides a dialog with a title, a message and up to three buttons, configured through a builder.
 * Builder setters only record values in a private AlertParams. create() then constructs the
 * NormalDialog, whose init inflates the layout and fixes the window width. AlertParams.apply
 * pushes the recorded text and listeners into the views before the cancel and dismiss behaviour is
 * set. Each button reports back through DialogInterface.OnClickListener, passing one of the
 * NORMAL_DIALOG_* constants as its which argument.
 */
package com.soldatra.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import pro.xx.com.soldatra.R

/**
 * These values are passed as the which argument to button listeners, so one shared listener can
 * tell the three buttons apart.
 */
const val NORMAL_DIALOG_LEFT = -1

const val NORMAL_DIALOG_MIDDLE = -2

const val NORMAL_DIALOG_RIGHT = -3

class NormalDialog(ctx: Context, themeId: Int = R.style.normal_dialog) : Dialog(ctx, themeId) {

    /**
     * Inflated with a null parent, so the root view's own layout_width and layout_height are not
     * applied.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null)

    init {
        setContentView(rootView)
        // The width only takes effect once the attributes object is assigned back to the window,
        // as the next lines do.
        val width = context.resources.getDimensionPixelSize(R.dimen.md_dialog_max_width)
        window!!.attributes.let {
            it.width = width
            window.attributes = it
        }
    }

    /**
     * These setters are private but stay reachable from the nested AlertParams, which is the only
     * path by which builder values reach the views.
     */
    private fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_dialog_title).text = title
    }

    /**
     * Each branch makes its button visible, sets its text and routes clicks to the listener with
     * the matching constant. A null listener makes the click do nothing, and the click itself
     * never dismisses the dialog. A which value outside the three constants changes nothing.
     */
    private fun setButton(which: Int, text: String, listener: DialogInterface.OnClickListener?) {
        when (which) {
            NORMAL_DIALOG_RIGHT -> {
                findViewById<AppCompatButton>(R.id.btnRight).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.btnRight).text = text
                findViewById<AppCompatButton>(R.id.btnRight).setOnClickListener {
                    listener?.onClick(this, NORMAL_DIALOG_RIGHT)
                }
            }
            NORMAL_DIALOG_MIDDLE -> {
                findViewById<AppCompatButton>(R.id.btnMiddle).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.btnMiddle).text = text
                findViewById<AppCompatButton>(R.id.btnMiddle).setOnClickListener {
                    listener?.onClick(this, NORMAL_DIALOG_MIDDLE)
                }
            }
            NORMAL_DIALOG_LEFT -> {
                findViewById<AppCompatButton>(R.id.btnLeft).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.btnLeft).text = text
                findViewById<AppCompatButton>(R.id.btnLeft).setOnClickListener {
                    listener?.onClick(this, NORMAL_DIALOG_LEFT)
                }
            }
        }
    }

    private fun setMessage(message: String) {
        findViewById<TextView>(R.id.tvContent).text = message
    }


    /**
     * Every setter returns the builder for chaining; setters may be called in any order, and a
     * repeated call overwrites the earlier value.
     */
    class Builder(var ctx: Context) {

        private val params: AlertParams = AlertParams()

        fun setCancelable(cancelable: Boolean): Builder {
            params.mCancelable = cancelable
            return this
        }

        fun setLeftBtn(text: String, listener: DialogInterface.OnClickListener): Builder {
            params.mLeftButtonText = text
            params.mLeftButtonListener = listener
            return this
        }

        fun setRightBtn(text: String, listener: DialogInterface.OnClickListener): Builder {
            params.mRightButtonText = text
            params.mRightButtonListener = listener
            return this
        }

        fun setMiddleBtn(text: String, listener: DialogInterface.OnClickListener): Builder {
            params.mMiddleButtonText = text
            params.mMiddleButtonListener = listener
            return this
        }

        fun setTitle(title: String): Builder {
            params.mTitle = title
            return this
        }

        fun setMessage(msg: String): Builder {
            params.mMessage = msg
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

        fun create(): NormalDialog {
            // A fresh dialog is built on every create(), so one Builder can produce several
            // dialogs that share the same listeners.
            val dialog = NormalDialog(ctx)
            params.apply(dialog)
            dialog.setCancelable(params.mCancelable)
            // Touch-outside cancelling is enabled only for cancelable dialogs; nothing is changed
            // here when cancelable is false.
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true)
            }
            // These listeners stay null if their setters were never called, which leaves the
            // dialog without them.
            dialog.setOnCancelListener(params.mOnCancelListener)
            dialog.setOnDismissListener(params.mOnDismissListener)
            return dialog
        }

        fun show(): NormalDialog {
            // Inside apply the receiver is the dialog, so this show() calls Dialog.show rather
            // than recursing into Builder.show.
            return create().apply {
                show()
            }
        }
    }

    private class AlertParams {
        /**
         * Title and message default to empty strings and are always applied, so leaving them unset
         * shows blank text in those views.
         */
        var mTitle: String = ""
        var mMessage: String = ""
        var mCancelable: Boolean = true

        /**
         * A null button text means that button is never configured; its listener is used only
         * together with its text.
         */
        var mLeftButtonText: String? = null
        var mLeftButtonListener: DialogInterface.OnClickListener? = null

        var mMiddleButtonText: String? = null
        var mMiddleButtonListener: DialogInterface.OnClickListener? = null

        var mRightButtonText: String? = null
        var mRightButtonListener: DialogInterface.OnClickListener? = null

        var mOnCancelListener: DialogInterface.OnCancelListener? = null
        var mOnDismissListener: DialogInterface.OnDismissListener? = null

        fun apply(dialog: NormalDialog) {
            dialog.setTitle(mTitle)
            if (mMessage != null) {
                dialog.setMessage(mMessage)
            }

            // The three buttons are configured independently, so any subset can appear, for
            // example only the left and right ones.
            if (mLeftButtonText != null) {
                dialog.setButton(NORMAL_DIALOG_LEFT, mLeftButtonText!!, mLeftButtonListener)
            }

            if (mMiddleButtonText != null) {
                dialog.setButton(NORMAL_DIALOG_MIDDLE, mMiddleButtonText!!, mMiddleButtonListener)
            }

            if (mRightButtonText != null) {
                dialog.setButton(NORMAL_DIALOG_RIGHT, mRightButtonText!!, mRightButtonListener)
            }

        }
    }
}
