/*
 * Checks for a connected active network, giving false for a null context, and whether code runs on
 * the main thread.
 */
package com.soldatra.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper

fun isNetworkAvaliable(context: Context?): Boolean {
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}

val isMainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()
