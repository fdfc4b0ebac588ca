package com.xx.templatepro.global

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.soldatra.utils.L

/**
 * Logs every lifecycle step as the activity's toString plus the step name, for tracing.
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks{
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        L.i("$activity - onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        L.i("$activity - onActivityStarted")

    }

    override fun onActivityResumed(activity: Activity) {
        L.i("$activity - onActivityResumed")

    }

    override fun onActivityPaused(activity: Activity) {
        L.i("$activity - onActivityPaused")

    }

    override fun onActivityStopped(activity: Activity) {
        L.i("$activity - onActivityStopped")

    }

    /**
     * Only logs; nothing is written to outState.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        L.i("$activity - onActivitySaveInstanceState")

    }

    override fun onActivityDestroyed(activity: Activity) {
        L.i("$activity - onActivityDestroyed")

    }
}
