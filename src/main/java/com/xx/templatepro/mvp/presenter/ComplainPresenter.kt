/*
 * Sends a complaint and reacts to the result. On code 0 it shows the server message, reports
 * success to the view and closes the screen; otherwise it only shows the message. Loading is shown
 * when the request is subscribed and hidden when it ends.
 */
package com.xx.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.ComplaintParams
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.ComplainContract
import com.xx.templatepro.mvp.model.ComplainModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ComplainPresenter @Inject constructor(model: ComplainModel, var errorHandler: RxErrorHandler) : BasePresenter<ComplainContract.View, ComplainContract.Model>(model) {
    private val TAG = this.javaClass.simpleName

    fun commitComplain(complaintParams: ComplaintParams) {
        mModel.commitComplain(complaintParams)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally({ mRootView?.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<Base<*>>(errorHandler) {
                override fun next(t: Base<*>) {
                    if (t.code == 0) {
                        mRootView?.showShortToast(t.msg)
                        // Success is reported to the view before finishSelf closes it.
                        mRootView?.complaintSucess(true)
                        mRootView?.finishSelf()
                    } else {
                        mRootView?.showShortToast(t.msg)
                    }
                }
            })
    }


}
