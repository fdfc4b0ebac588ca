/*
 * Edits the current window's status bar, and each call does nothing on Android versions that lack
 * the needed API.
 */
package com.soldatra.utils

import android.app.Activity
import android.os.Build
import android.support.v4.content.ContextCompat
import android.view.View

/**
 * 状态栏: dark icons on a light status bar, or the status bar's colour.
 */
object StatusBarUtils {
    fun setLightStatusBar(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        // Only the light-status-bar bit changes, and any other system UI flags already set are
        // kept.
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * colorRes is a colour resource id, not a colour value.
     */
    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        }
    }
}
