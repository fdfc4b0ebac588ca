package com.soldatra.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import com.soldatra.widget.CustomAlertDialog
import com.soldatra.widget.OnDialogDismissListener
import com.soldatra.widget.STATUS_LOADING

/**
 * Holds at most one dialog at a time through a single shared instance. showProgressBarDialog
 * dismisses any current dialog, builds and shows a CustomAlertDialog, and keeps it until
 * dimissDialog or the next show replaces it. Callers reach it through instance().
 */
class DialogManager {
    /**
     * Single shared instance that keeps the last dialog, and with it that dialog's context, until
     * it is dismissed.
     */
    object Holder {
        @SuppressLint("StaticFieldLeak")
        val instance = DialogManager()
    }

    companion object {
        fun instance() = Holder.instance
    }

    private var dialog: Dialog? = null

    fun showProgressBarDialog(
        ctx: Context,
        msg: String = "",
        status: Int = STATUS_LOADING,
        errorMsg: String = "",
        tag: Int = -1,
        listener: OnDialogDismissListener? = null
    ): Dialog? {
        try {
            // Dismissing first keeps only one dialog on screen.
            dimissDialog()
            // Auto-dismiss is requested for every status except STATUS_LOADING, so a loading
            // dialog stays until dismissed.
            dialog = CustomAlertDialog
                .Builder(ctx, tag = tag)
                .setStatus(status)
                .setMsg(msg)
                .setAutoDismiss(status != STATUS_LOADING)
                .setSecondMsg(errorMsg)
                .setCancelable(true)
                .setDismissListener(listener)
                .build()
            dialog?.show()
            return dialog
        } catch (e: Exception) {
            e.printStackTrace()
            // Returns null when building or showing throws; the trace is printed.
            return null
        }
    }

    fun dimissDialog() {
        dialog?.dismissExt()
        // Clearing the field drops the reference to the dialog and its context.
        dialog = null
    }
}
