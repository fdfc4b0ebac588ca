/*
 * Turns network and parsing failures into a short toast. Known exception types map to fixed
 * messages, and HTTP errors go through convertStatusCode. Any other throwable yields a null
 * message and shows no toast.
 */
package com.garreza.templatepro.global

import android.content.Context
import android.net.ParseException
import com.soldatra.network.ResponseErrorListener
import com.soldatra.utils.isMainThread
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.toast
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseErrorListenerImpl : ResponseErrorListener {
    override fun handleResponseError(context: Context?, t: Throwable) {
        val messageStr = when (t) {
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> convertStatusCode(t)
            is JsonParseException, is ParseException, is JSONException, is JsonIOException -> "数据解析错误"
            else -> null
        }
        // Toasts must be shown on the main thread, so calls from other threads are posted with
        // runOnUiThread; a null context drops the message.
        messageStr?.let { message ->
            if (isMainThread) {
                context?.toast(message)
            } else {
                context?.runOnUiThread {
                    toast(message)
                }
            }
        }
    }

    private fun convertStatusCode(httpException: retrofit2.HttpException): String {
        // Only 500, 404, 403 and 307 have fixed texts; any other code, for example 401, falls back
        // to the exception's own message.
        return when {
            httpException.code() == 500 -> "服务器发生错误"
            httpException.code() == 404 -> "请求地址不存在"
            httpException.code() == 403 -> "请求被服务器拒绝"
            httpException.code() == 307 -> "请求被重定向到其他页面"
            else -> httpException.message()
        }
    }
}
