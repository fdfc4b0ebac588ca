/*
 * Handles two startup tasks: on ON_CREATE it asks the model whether adverts are enabled and stores
 * the flag in shared preferences, and deviceToken registers the device and then lets the view
 * dispatch the next activity. Both requests run on io with RetryWithDelay, deliver on the main
 * thread and are bound to the view's lifecycle; errors go to the injected RxErrorHandler.
 */
package com.xx.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.PreferencesMgr
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.DeviceRegister
import com.garreza.templatepro.global.App
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.VersionContract
import com.xx.templatepro.mvp.model.VersionModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VersionPresenter @Inject constructor(model: VersionModel, mErrorHandler: RxErrorHandler) : BasePresenter<VersionContract.View, VersionContract.Model>(model) {
    var mErrorHandler = mErrorHandler

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun showAdvertStatus() {
        mModel.advertOff().subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<Boolean>>(mErrorHandler) {
                    override fun next(t: Base<Boolean>) {
                        // Only code 0 writes isShowAdvert; null data stores false, and commit
                        // writes synchronously on the main thread.
                        if (t.code == 0)
                            App.appContext
                                    .getSharedPreferences(PreferencesMgr.instance().name, PreferencesMgr.instance().mode)
                                    .edit()
                                    .putBoolean("isShowAdvert", t.data ?: false)
                                    .commit()
                    }
                })
    }

    fun deviceToken() {
        // deviceRegister may return null, in which case the Elvis branch calls dispatchActivity
        // directly; otherwise doFinally calls it after success, error or disposal, so the view is
        // dispatched once either way.
        mModel.deviceRegister()?.let {
            it.subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                    .doFinally { mRootView?.dispatchActivity() }
                    .subscribe(object : ErrorHandleSubscriber<Base<DeviceRegister>>(mErrorHandler) {
                        override fun next(t: Base<DeviceRegister>) {
                            // Saving happens only for code 0; other codes are dropped without
                            // feedback.
                            if (t.code == 0)
                                mModel.saveDeviceRegister(t.data)
                        }
                    })
        } ?: mRootView?.dispatchActivity()
    }

}
