/*
 * Dismisses a dialog only while it is showing and, when its context wraps an Activity, only while
 * that Activity is still alive, swallowing any exception dismiss throws.
 */
package com.soldatra.utils

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.os.Build

fun Dialog.dismissExt() {
    if (isShowing){
        // The dialog's context must be a ContextWrapper, or this cast throws.
        val baseContext = (context as ContextWrapper).baseContext
        if (baseContext is Activity) {
            // isDestroyed exists only from API 17, so older versions check isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                    dismissWithExceptionHandling()
                }
            } else {
                if (!baseContext.isFinishing) {
                    dismissWithExceptionHandling()
                }
            }
        } else {
            dismissWithExceptionHandling()
        }
    }
}

fun Dialog.dismissWithExceptionHandling() {
    try {
        dismiss()
    } catch (e: Exception) {
    }
}
