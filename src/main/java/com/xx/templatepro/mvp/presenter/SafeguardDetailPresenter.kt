/*
 * Loads the safeguard detail of one order and passes it to the view, or toasts the server message
 * when the response code is not 0.
 */
package com.xx.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.SafeguardDetail
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.SafeguardDetailContract
import com.xx.templatepro.mvp.model.SafeguardDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SafeguardDetailPresenter @Inject constructor(model: SafeguardDetailModel, var errorHandler: RxErrorHandler) :
    BasePresenter<SafeguardDetailContract.View, SafeguardDetailContract.Model>(model) {
    fun getSafeguardDetail(orderId: Long) {
        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only to the request.
        // showLoading therefore runs once per call, and hideLoading in doFinally runs once, when
        // the chain succeeds, when an error gets past RetryWithDelay, or when the chain is
        // disposed with the view's lifecycle.
        mModel!!.safeguardDetail(orderId).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .doOnSubscribe(Consumer { mRootView?.showLoading() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .doFinally {
                mRootView?.hideLoading()
            }.subscribe(object : ErrorHandleSubscriber<Base<SafeguardDetail>>(errorHandler) {
                override fun next(t: Base<SafeguardDetail>) {
                    if (t.code == 0) {
                        mRootView?.setupData(t.data)
                    } else mRootView?.showShortToast(t.msg)
                }
            })
    }
}
