/*
 * Loads the user profile on creation, shows it and stores it in the local database; it also
 * handles logout and clearing of local user data. Both requests run on io, retry through
 * RetryWithDelay, deliver on the main thread and stop with the view's lifecycle. clearUserData is
 * a direct model call and sends no request.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.UserCenterContract
import com.garreza.templatepro.mvp.model.UserCenterModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UserCenterPresenter @Inject constructor(model: UserCenterModel, var errorHandler: RxErrorHandler)
    :BasePresenter<UserCenterContract.View, UserCenterContract.Model>(model){

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getUserInfo(){
        mModel.getUserInfo()
                ?.subscribeOn(Schedulers.io())
                ?.retryWhen(RetryWithDelay())
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.subscribe(object : ErrorHandleSubscriber<Base<User>>(errorHandler){
                    override fun next(t: Base<User>) {
                        // The view is updated before the database write, and both receive t.data
                        // even when it is null.
                        if(t.code == 0) {
                            mRootView?.setupUserInfo(t.data)
                            mModel.saveUserInfoToDb(t.data)
                        } else {
                            mRootView?.showShortToast(t.msg)
                        }
                    }
                })
    }

    /**
     * Logout does not call this, so local data is removed only when a caller invokes it.
     */
    fun clearUserData(){
        mModel.clearUserData()
    }

    fun logout(){
        mModel.logout()
                ?.subscribeOn(Schedulers.io())
                ?.retryWhen(RetryWithDelay())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.subscribe(object : ErrorHandleSubscriber<Base<String>>(errorHandler){
                    override fun next(t: Base<String>) {
                        // Code 402 is handled exactly like 0, so the view completes logout for
                        // either. Any other code only shows the message.
                        if(t.code == 0 || t.code == 402){
                            mRootView?.logoutSucess()
                        }else{
                            mRootView?.showShortToast(t.msg)
                        }
                    }
                })
    }

}
