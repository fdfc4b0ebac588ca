/*
 * Base model that removes itself from an observed lifecycle on ON_DESTROY. Its no-argument
 * onDestroy is an empty hook, which presenters call during teardown.
 */
package com.soldatra.base

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.inter.IModel

/**
 * description: BaseModel 基类
 */

open class BaseModel: IModel, LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestroy(owner: LifecycleOwner){
        owner.lifecycle.removeObserver(this)
    }
    override fun onDestroy() {

    }
}
