/*
 * OkHttp interceptor that rebuilds every outgoing request with JSON content type, keep-alive, and
 * token, timestamp and sign headers. These are computed fresh on each call from the saved token
 * and the current time.
 */
package com.garreza.templatepro.global

import com.soldatra.utils.MD5Util
import com.soldatra.utils.PreferencesMgr

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    private val TAG = javaClass.simpleName
    override fun intercept(chain: Interceptor.Chain): Response {
        val map = setUpRequestHeaders()
        return chain.proceed(
            chain.request().newBuilder()
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .addHeader("Connection","keep-alive")
            .addHeader("token", map["token"])
            .addHeader("timestamp", map["timestamp"])
            .addHeader("sign", map["sign"])
        .build())
    }

    //设置header属性
    private fun setUpRequestHeaders(): Map<String,String> {
        val sp = App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
        // "0" stands in when no token is saved yet, so requests made before login still carry all
        // three headers.
        val token = sp.getString(SP_TOKEN,"0")!!
        val timestamp = System.currentTimeMillis().toString()
        // The sign is the MD5 of the token, then the millisecond timestamp, then a fixed suffix.
        // For token "0" at time 123, the hashed input starts with "0123".
        val sign = MD5Util.md5(token + timestamp + "{SIGN_SALT}")
        return mutableMapOf(
            "token" to token,
            "timestamp" to timestamp,
            "sign" to sign
        )
    }
}
