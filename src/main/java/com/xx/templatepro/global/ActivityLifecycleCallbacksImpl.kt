/*
 * Logs every activity lifecycle event at info level as the activity's toString followed by the
 * callback name, and keeps no state. It takes effect only once it is passed to
 * registerActivityLifecycleCallbacks.
 */
package com.xx.templatepro.global

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.soldatra.utils.L

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks{
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        L.i(msg = "$activity - onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        L.i(msg = "$activity - onActivityStarted")

    }

    override fun onActivityResumed(activity: Activity) {
        L.i(msg = "$activity - onActivityResumed")

    }

    override fun onActivityPaused(activity: Activity) {
        L.i(msg = "$activity - onActivityPaused")

    }

    override fun onActivityStopped(activity: Activity) {
        L.i(msg = "$activity - onActivityStopped")

    }

    /**
     * outState is neither read nor changed, so logging adds nothing to the saved state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        L.i(msg = "$activity - onActivitySaveInstanceState")

    }

    override fun onActivityDestroyed(activity: Activity) {
        L.i(msg = "$activity - onActivityDestroyed")

    }
}
