/*
 * Application-wide activity callback that hooks the injected fragment lifecycle callbacks into
 * each activity's support fragment manager when that activity is created, and ignores all other
 * activity events. An activity can opt out by implementing IActivity and returning false from
 * useFragment.
 */
package com.soldatra.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager

import com.soldatra.inter.IActivity

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 全局监听Activity生命周期
 */
@Singleton
class ActivityLifecycle @Inject constructor(var mFragmentLifecycle: FragmentManager.FragmentLifecycleCallbacks) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        registerFragmentCallbacks(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * 给每个即将打开的Fragment 注册各个生命周期的监听
     */
    private fun registerFragmentCallbacks(activity: Activity) {
        // Activities that do not implement IActivity default to true, so they still get the
        // callbacks.
        val useFragment = if (activity is IActivity) {
            activity.useFragment()
        } else true

        if (activity is FragmentActivity && useFragment)
            // Passing true makes the registration recursive, so fragments nested inside other
            // fragments are reported too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true)
    }

}
