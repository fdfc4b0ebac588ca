/*
 * Maps each FragmentManager callback to its FragmentEvent on the fragment's own subject, and skips
 * fragments that don't implement FragmentLifecycleable. It reports only from the fragment managers
 * it is registered with, which ActivityLifecycleForRxLifecycle does recursively for each
 * FragmentActivity, so child fragments report too.
 */
package com.soldatra.lifecycle

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Pushes each fragment's lifecycle into its lifecycle subject, for RxLifecycleUtils.
 */
class FragmentLifecycleForRxLifecycle : FragmentManager.FragmentLifecycleCallbacks() {

    private fun emit(f: Fragment, event: FragmentEvent) {
        if (f is FragmentLifecycleable) f.provideLifecycleSubject().onNext(event)
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = emit(f, FragmentEvent.ATTACH)

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = emit(f, FragmentEvent.CREATE)

    /**
     * Fires only for fragments that create a view, and DESTROY_VIEW later mirrors it.
     */
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) = emit(f, FragmentEvent.CREATE_VIEW)

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.START)

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.RESUME)

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.PAUSE)

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.STOP)

    /**
     * The view goes while the fragment itself may stay, as on the back stack, and streams bound at
     * CREATE_VIEW end here.
     */
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.DESTROY_VIEW)

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.DESTROY)

    /**
     * DETACH is the last event these callbacks send to a fragment's subject.
     */
    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.DETACH)
}
