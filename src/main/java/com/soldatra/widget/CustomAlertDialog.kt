/*
 * A small centered status dialog that shows either a loading spinner or a success or error icon,
 * with up to two lines of text, and can close itself 1.5 seconds after it appears. The constructor
 * inflates the layout and sizes the window. onShow posts a delayed message to MyHandler on the
 * main looper, whose handleMessage calls dismissExt on the dialog. onDismiss drops any pending
 * message and reports the status and tag to the listener. Builder collects the settings and
 * applies them through the chained setters in build().
 */
package com.soldatra.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.soldatra.utils.dismissExt
import com.soldatra.utils.screenSize
import java.lang.ref.SoftReference
import pro.xx.com.soldatra.R

/**
 * Status codes for setStatus; any other value, including the default -1, shows the success icon.
 */
const val STATUS_SUCESS = 0

const val STATUS_ERROR = 1

const val STATUS_LOADING = 2

class CustomAlertDialog(
    ctx: Context,
    themeId: Int = R.style.custom_dialog,
    var autoDismiss: Boolean = true
) : Dialog(ctx, themeId), DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Message code for the self-closing timer, shared by onShow, setAutoDismissDialog, onDismiss
     * and handleMessage.
     */
    private val AUTO_DISMISS_DIALOG = 1000

    /**
     * Stays -1 until setStatus is called, and is passed to the dismiss listener.
     */
    private var mStatus = -1

    /**
     * Caller-chosen identifier, passed back unchanged to the dismiss listener.
     */
    private var mTag = -1

    private var mHandler: MyHandler

    private var rootView: View

    private lateinit var tvMsg: TextView

    private lateinit var tvSecondMsg: TextView

    private lateinit var ivStatus: ImageView

    private lateinit var progressBar: ProgressBar

    private var mDismissListener: OnDialogDismissListener? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null)
        setContentView(rootView)
        tvMsg = rootView.findViewById(R.id.tvMsg)
        tvSecondMsg = rootView.findViewById(R.id.tvSecondMsg)
        ivStatus = rootView.findViewById(R.id.ivStatus)
        progressBar = rootView.findViewById(R.id.pbDialog)
        val window = window!!
        val attributes = window.attributes
        val screenSize = context.screenSize()
        // Width and height both come from the screen width, so the dialog is square; a screen 1080
        // px wide gives 324 x 324.
        attributes.width = (screenSize.x * 0.3f).toInt()
        attributes.height = (screenSize.x * 0.3f).toInt()
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnShowListener(this)
        setOnDismissListener(this)
        mHandler = MyHandler(this)
    }

    override fun onShow(dialog: DialogInterface?) {
        if (autoDismiss) {
            // The timer starts only once the dialog is shown, so the 1500 ms count from when it
            // becomes visible.
            mHandler.sendEmptyMessageDelayed(AUTO_DISMISS_DIALOG, 1500)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Clears a queued message so that a dialog closed early by the user is not dismissed again
        // later by the timer.
        mHandler.removeMessages(AUTO_DISMISS_DIALOG)
        mDismissListener?.onDismiss(this, mStatus, mTag)
    }

    fun setAutoDismissDialog(b: Boolean): CustomAlertDialog {
        autoDismiss = b
        // Passing true posts a new 1500 ms message at once, whether or not the dialog is showing.
        // Passing false only clears the flag, and a message already queued still fires.
        if (autoDismiss) {
            mHandler.sendEmptyMessageDelayed(AUTO_DISMISS_DIALOG, 1500)
        }
        return this
    }

    fun setStatus(status: Int): CustomAlertDialog {
        mStatus = status
        // Loading hides the icon and shows the spinner; every other status swaps them.
        if (status == STATUS_LOADING) {
            ivStatus.visibility = View.GONE
            findViewById<ProgressBar>(R.id.pbDialog).visibility = View.VISIBLE
        } else {
            ivStatus.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.pbDialog).visibility = View.GONE
            val id = when (status) {
                STATUS_SUCESS -> R.mipmap.ic_status_sucess
                STATUS_ERROR -> R.mipmap.ic_status_error
                else -> R.mipmap.ic_status_sucess
            }
            ivStatus.setImageResource(id)
        }
        return this
    }

    fun setMsg(msg: String): CustomAlertDialog {
        // An empty string sets GONE rather than INVISIBLE, so the empty line takes no space in the
        // layout.
        tvMsg.visibility = if (TextUtils.isEmpty(msg)) View.GONE else View.VISIBLE
        tvMsg.text = msg
        return this
    }

    fun setSecondMsg(msg: String): CustomAlertDialog {
        tvSecondMsg.visibility = if (TextUtils.isEmpty(msg)) View.GONE else View.VISIBLE
        tvSecondMsg.text = msg
        return this
    }

    fun setCancelabled(b: Boolean): CustomAlertDialog {
        setCancelable(b)
        setCanceledOnTouchOutside(b)
        return this
    }

    fun setOnDialogDismissDialog(listener: OnDialogDismissListener?): CustomAlertDialog {
        this.mDismissListener = listener
        return this
    }

    fun setTag(tag: Int): CustomAlertDialog {
        mTag = tag
        return this
    }

    inner class MyHandler(dialog: CustomAlertDialog) : Handler(Looper.getMainLooper()) {

        /**
         * The handler reaches the dialog only through this reference, and does nothing if get()
         * returns null.
         */
        private val dialogReference: SoftReference<Dialog>? = SoftReference<Dialog>(dialog)

        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg!!.what) {
                AUTO_DISMISS_DIALOG -> dialogReference?.get()?.dismissExt()
            }
        }
    }

    /**
     * tag defaults to -1, matching the dialog's own default.
     */
    class Builder(val ctx: Context, var tag: Int = -1) {
        var mStatus = -1
        var mMsg = ""
        var mSecondMsg = ""
        var mCancelable = true
        var mDismissListener: OnDialogDismissListener? = null
        var mAutoDismiss = true
        fun setStatus(status: Int): Builder {
            mStatus = status
            return this
        }

        fun setMsg(msg: String = ""): Builder {
            mMsg = msg
            return this
        }

        fun setSecondMsg(msg: String = ""): Builder {
            mSecondMsg = msg
            return this
        }

        fun setDismissListener(listener: OnDialogDismissListener?): Builder {
            mDismissListener = listener
            return this
        }

        fun setCancelable(b: Boolean): Builder {
            mCancelable = b
            return this
        }

        fun setAutoDismiss(b: Boolean): Builder {
            mAutoDismiss = b
            return this
        }

        fun build(): CustomAlertDialog {
            // Builder defaults are mStatus -1, empty messages, cancelable and auto-dismiss. So
            // build() with no setters gives a success icon, both text lines hidden, and a 1.5 s
            // self-close once shown.
            val cad = CustomAlertDialog(
                ctx,
                autoDismiss = mAutoDismiss
            ).setMsg(mMsg).setSecondMsg(mSecondMsg).setStatus(mStatus)
                .setCancelabled(mCancelable).setTag(tag)
            // If no listener was set, the dialog keeps its null listener and onDismiss calls
            // nothing.
            if (mDismissListener != null) {
                cad.setOnDialogDismissDialog(mDismissListener)
            }
            return cad
        }
    }
}
