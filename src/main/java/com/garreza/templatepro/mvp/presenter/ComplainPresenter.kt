/*
 * Submits a complaint through the model. On code 0 it shows the returned message, reports success
 * to the view and closes the view. Any other code only shows the message. The request runs on io,
 * is retried via RetryWithDelay, shows loading while pending and is bound to the view's lifecycle.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.ComplaintParams
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.ComplainContract
import com.garreza.templatepro.mvp.model.ComplainModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ComplainPresenter @Inject constructor(model: ComplainModel, var errorHandler: RxErrorHandler)
    : BasePresenter<ComplainContract.View, ComplainContract.Model>(model) {
    private val TAG = this.javaClass.simpleName

    fun commitComplain(complaintParams: ComplaintParams) {
        // The later subscribeOn(mainThread) is downstream of doOnSubscribe, so subscription starts
        // on the main thread and showLoading runs there. The earlier subscribeOn(io) then moves
        // the request itself to io.
        mModel.commitComplain(complaintParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .doOnSubscribe { mRootView?.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))

                .subscribe(object : ErrorHandleSubscriber<Base<*>>(errorHandler) {

                    // The three calls run in order: toast, success flag, then finishSelf. The
                    // message is shown before the view closes.
                    override fun next(t: Base<*>) {
                        if (t.code == 0){
                            mRootView?.showShortToast(t.msg)
                            mRootView?.complaintSucess(true)
                            mRootView?.finishSelf()
                        } else
                        mRootView?.showShortToast(t.msg)

                    }

                })


    }
}
