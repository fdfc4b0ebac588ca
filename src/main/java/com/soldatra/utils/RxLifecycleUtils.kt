/*
 * Picks the RxLifecycle transformer by which lifecycle interface the view implements, using the
 * subject that the lifecycle callbacks feed.
 */
package com.soldatra.utils

import com.soldatra.inter.IMvpView
import com.soldatra.lifecycle.ActivityLifecycleable
import com.soldatra.lifecycle.FragmentLifecycleable
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

/**
 * Ends a stream with the lifecycle of the view that asked for it.
 */
object RxLifecycleUtils {
    /**
     * Activity is checked first, so a view implementing both interfaces is bound to activity
     * events.
     */
    @JvmStatic
    fun <T> bindToLifecycle(view: IMvpView): LifecycleTransformer<T> = when (view) {
        is ActivityLifecycleable -> RxLifecycleAndroid.bindActivity(view.provideLifecycleSubject())
        is FragmentLifecycleable -> RxLifecycleAndroid.bindFragment(view.provideLifecycleSubject())
        else -> throw IllegalArgumentException("view isn't Lifecycleable")
    }
}
