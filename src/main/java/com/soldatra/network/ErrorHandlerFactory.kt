/*
 * Passes any throwable, with the stored context, to the listener; a null listener means the error
 * is silently dropped.
 */
package com.soldatra.network

import android.content.Context

class ErrorHandlerFactory(var mContext: Context?, var mResponseErrorListener: ResponseErrorListener?) {
    val TAG = javaClass.simpleName

    fun handleError(throwable: Throwable) {
        mResponseErrorListener?.handleResponseError(mContext, throwable)
    }

}
