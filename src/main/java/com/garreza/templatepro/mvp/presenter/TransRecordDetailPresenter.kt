/*
 * On creation, asks the model whether the record identified by the view's pid allows a complaint,
 * and enables or disables the view's complaint button from the answer. A loading indicator is
 * shown while the request runs.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.TransRecordDetailContract
import com.garreza.templatepro.mvp.model.TransRecordDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TransRecordDetailPresenter @Inject constructor(model: TransRecordDetailModel,
                                                     var errorHandler: RxErrorHandler)
    :BasePresenter<TransRecordDetailContract.View, TransRecordDetailContract.Model>(model){

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun complaintStatus(){
        mModel.getComplaintStatus(mRootView?.getPid() ?: "")
                ?.subscribeOn(Schedulers.io())
                ?.retryWhen(RetryWithDelay())
                ?.doOnSubscribe(object : Consumer<Disposable>{
                    override fun accept(t: Disposable) {
                        mRootView?.showLoading()
                    }
                })
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doFinally(object : Action{
                    override fun run() {
                        mRootView?.hideLoading()
                    }
                })
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.subscribe(object : ErrorHandleSubscriber<Base<Boolean>>(errorHandler){
                    override fun next(t: Base<Boolean>) {
                        if(t.code == 0){
                            // Null data counts as false and disables the button. A non-zero code
                            // leaves the button as it was.
                            mRootView?.setComplaintBtnEnable(t.data ?: false)
                        }
                    }
                })
    }
}
