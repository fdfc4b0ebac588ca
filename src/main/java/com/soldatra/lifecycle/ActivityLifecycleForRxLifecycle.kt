/*
 * Bridges Android's activity callbacks to RxLifecycle: each callback becomes the matching
 * ActivityEvent on the activity's subject, which RxLifecycleUtils.bindToLifecycle reads, and each
 * FragmentActivity hands its fragment manager the one shared FragmentLifecycleForRxLifecycle when
 * it is created.
 */
package com.soldatra.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Pushes each activity's lifecycle into its lifecycle subject, for RxLifecycleUtils, and has the
 * fragments of each activity followed the same way.
 */
class ActivityLifecycleForRxLifecycle(private val fragmentLifecycle: FragmentLifecycleForRxLifecycle) :
        Application.ActivityLifecycleCallbacks {

    /**
     * Activities that don't implement ActivityLifecycleable are skipped without error.
     */
    private fun emit(activity: Activity, event: ActivityEvent) {
        if (activity is ActivityLifecycleable) activity.provideLifecycleSubject().onNext(event)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        emit(activity, ActivityEvent.CREATE)
        if (activity is FragmentActivity) {
            // Passing true also reports fragments nested inside other fragments, and the same
            // callbacks object serves every activity.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycle, true)
        }
    }

    override fun onActivityStarted(activity: Activity) = emit(activity, ActivityEvent.START)

    override fun onActivityResumed(activity: Activity) = emit(activity, ActivityEvent.RESUME)

    override fun onActivityPaused(activity: Activity) = emit(activity, ActivityEvent.PAUSE)

    override fun onActivityStopped(activity: Activity) = emit(activity, ActivityEvent.STOP)

    /**
     * ActivityEvent has no state-saving event, so nothing is emitted.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) = emit(activity, ActivityEvent.DESTROY)
}
