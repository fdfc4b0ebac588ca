package com.soldatra.lifecycle

import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Activity的生命周期
 */
interface ActivityLifecycleable : Lifecycleable<ActivityEvent>
