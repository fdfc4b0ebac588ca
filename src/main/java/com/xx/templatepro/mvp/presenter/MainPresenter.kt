/*
 * Presenter for the main screen that forwards login to its model; its ON_CREATE hook is empty.
 */
package com.xx.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.base.BasePresenter
import com.xx.templatepro.mvp.contract.MainContract
import com.xx.templatepro.mvp.model.MainModel

import javax.inject.Inject

class MainPresenter @Inject
constructor(_mModel:MainModel) : BasePresenter<MainContract.View,MainContract.Model>(_mModel){
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    fun login(){
        // Does nothing when mModel is null, and no result is used.
        mModel?.login()
    }
}
