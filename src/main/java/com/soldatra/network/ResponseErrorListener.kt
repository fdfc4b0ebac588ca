/*
 * Contract for handling any network request failure in one place; the context may be null.
 */
package com.soldatra.network

import android.content.Context

/**
 * 对网络请求错误统一处理
 */
interface ResponseErrorListener {
    fun handleResponseError(context: Context?, t: Throwable)
}
