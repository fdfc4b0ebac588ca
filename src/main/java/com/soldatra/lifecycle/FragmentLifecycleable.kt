package com.soldatra.lifecycle

import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Fragment生命周期
 */
interface FragmentLifecycleable : Lifecycleable<FragmentEvent>
