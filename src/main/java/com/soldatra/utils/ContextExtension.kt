/*
 * Extension helpers on Context and Activity that read the app's version name, open the app's
 * system settings page, report the default display size in pixels and hide the soft keyboard; each
 * stands alone and shares no state.
 */
package com.soldatra.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.windowManager

/**
 * If the package lookup throws NameNotFoundException, the trace is printed and "1.0.0" is returned
 * instead.
 */
fun Context.vsersionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    "1.0.0"
}

fun Context.gotoPermissionSettings(newTask: Boolean) {
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    if (newTask) {
        // Pass newTask as true when the receiver is not an Activity, since Android requires this
        // flag to start an activity from any other context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // The package URI makes the settings screen open for this app only.
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

fun Context.screenSize(): Point {
    val displayMetrics: DisplayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val screenWidth: Int = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels
    return Point(screenWidth, screenHeight)
}

fun Activity.hideSoftKeyword() {
    // The keyboard is hidden only when the input method is active and a focused view with a window
    // token exists; otherwise nothing happens.
    if (inputMethodManager.isActive && currentFocus != null) {
        if (currentFocus!!.windowToken != null) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
