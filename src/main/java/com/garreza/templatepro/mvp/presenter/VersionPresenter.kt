/*
 * Runs startup calls for a VersionContract view. When the lifecycle owner reaches ON_CREATE, it
 * fetches an advert flag and stores it in shared preferences. deviceToken() requests a device
 * registration, saves it, then tells the view to move on. Both streams do their work on the io
 * scheduler, retry through RetryWithDelay and deliver results on the main thread. A 401 clears the
 * stored registration and calls deviceToken() again, and a null request from the model skips
 * straight to dispatching.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.PreferencesMgr
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.DeviceRegister
import com.garreza.templatepro.global.App
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.VersionContract
import com.garreza.templatepro.mvp.model.VersionModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VersionPresenter @Inject constructor(model: VersionModel, var mErrorHandler: RxErrorHandler) : BasePresenter<VersionContract.View, VersionContract.Model>(model) {

    /**
     * Unlike deviceToken(), this stream is not bound to the view's lifecycle, so it can finish
     * after the view is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun showAdvertStatus() {
        mModel.advertOff()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<Base<Boolean>>(mErrorHandler) {
                    override fun next(t: Base<Boolean>) {
                        if (t.code == 0) {
                            // A null data field is stored as false, and commit() writes
                            // synchronously on the main thread.
                            App.appContext.getSharedPreferences(PreferencesMgr.instance().name, PreferencesMgr.instance().mode).edit().putBoolean("isShowAdvert", t.data ?: false).commit()
                        }
                    }
                })
    }

    fun deviceToken() {

        val deviceRegister = mModel.deviceRegister()

        if (null != deviceRegister) {
            deviceRegister
                    .subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                    .subscribe(object : ErrorHandleSubscriber<Base<DeviceRegister>>(mErrorHandler) {
                        override fun next(t: Base<DeviceRegister>) {
                            if (t.code == 0) {
                                mModel.saveDeviceRegister(t.data)
                                mRootView?.dispatchActivity()
                            } else if (t.code == 401) {
                                // Registration rejected: drop the stored one and register again
                                mModel.clearDeviceRegister()
                                // Each retry asks the model for a fresh request after the clear,
                                // so the loop lasts as long as the server keeps answering 401.
                                deviceToken()
                            } else {
                                mRootView?.showShortToast(t.msg)
                            }
                        }
                    })
        } else {
            // With no request to send, the view proceeds at once without waiting.
            mRootView?.dispatchActivity()
        }
    }

}
