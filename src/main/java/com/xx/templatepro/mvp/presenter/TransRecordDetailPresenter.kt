/*
 * Asks the model, once the view reaches ON_CREATE, whether a complaint may be filed for the record
 * whose pid the view supplies, and enables the view's complaint button from the answer. The
 * request runs on io, is retried through RetryWithDelay, shows loading until doFinally hides it on
 * the main thread, and is bound to the view's lifecycle; errors reach the injected RxErrorHandler.
 */
package com.xx.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.TransRecordDetailContract
import com.xx.templatepro.mvp.model.TransRecordDetailModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TransRecordDetailPresenter @Inject constructor(model: TransRecordDetailModel, errorHandler: RxErrorHandler) : BasePresenter<TransRecordDetailContract.View, TransRecordDetailContract.Model>(model) {


    var errorHandler = errorHandler

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun complaintStatus() {
        mModel.getComplaintStatus(mRootView?.getPid() ?: "").subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay())
                .doOnSubscribe { mRootView?.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<Boolean>>(errorHandler) {
                    override fun next(t: Base<Boolean>) {
                        // Only code 0 touches the button; null data disables it, and any other
                        // code leaves it unchanged.
                        if (t.code == 0) mRootView?.setComplaintBtnEnable(t.data ?: false)
                    }

                })
    }

}
