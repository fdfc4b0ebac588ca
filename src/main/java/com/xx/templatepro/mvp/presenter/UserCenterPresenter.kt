/*
 * Fetches the current user when the view reaches ON_CREATE, shows it and stores it through the
 * model, and also offers logout and clearing of local user data. Both network calls run on io, are
 * retried through RetryWithDelay, deliver on the main thread and are bound to the view's
 * lifecycle, so mRootView must be set before they start; failures go to the injected
 * RxErrorHandler.
 */
package com.xx.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.UserCenterContract
import com.xx.templatepro.mvp.model.UserCenterModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserCenterPresenter @Inject constructor(model: UserCenterModel, errorHandler: RxErrorHandler) : BasePresenter<UserCenterContract.View, UserCenterContract.Model>(model) {


    var errorHandler = errorHandler
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<User>>(errorHandler) {
                    override fun next(t: Base<User>) {
                        if (t.code == 0) {
                            mRootView?.setupUserInfo(t.data)
                            // The data is shown before it is saved, and only for code 0; other
                            // codes just toast msg.
                            mModel.saveUserInfoToDb(t.data)
                        }
                        else mRootView?.showShortToast(t.msg)
                    }
                })
    }

    fun clearUserData(){
        mModel.clearUserData()
    }

    fun logout(){
        mModel.logout().subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<String>>(errorHandler) {
                    override fun next(t: Base<String>) {
                        // Code 402 is treated like success, so the view still completes logout;
                        // any other non-zero code only shows msg.
                        if(t.code == 0 || t.code==402) mRootView?.logoutSucess()
                        else mRootView?.showShortToast(t.msg)
                    }
                })
    }
}
