/*
 * Fetches the detail of one safeguard order by id and passes it to the view. The request runs on
 * io, with RetryWithDelay handling retries. The loading indicator is shown on subscription on the
 * main thread and hidden in doFinally. Results arrive on the main thread, bound to the view's
 * lifecycle through RxLifecycleUtils.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.SafeguardDetail
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.SafeguardDetailContract
import com.garreza.templatepro.mvp.model.SafeguardDetailModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SafeguardDetailPresenter @Inject constructor(
    model: SafeguardDetailModel,
    var errorHandler: RxErrorHandler
) :
    BasePresenter<SafeguardDetailContract.View, SafeguardDetailContract.Model>(model) {

    fun getSafeguardDetail(orderId: Long) {
        // mRootView!! in the compose step throws if the view is already detached when this is
        // called.
        mModel!!.safeguardDetail(orderId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .doOnSubscribe(Consumer {
                mRootView?.showLoading()
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .doFinally(Action {
                mRootView?.hideLoading()
            })
            .subscribe(object : ErrorHandleSubscriber<Base<SafeguardDetail>>(errorHandler) {
                override fun next(t: Base<SafeguardDetail>) {
                    // Code 0 sends data to the view; any other code shows msg as a toast.
                    if (t.code == 0) {
                        mRootView?.setupData(t.data)
                    } else {
                        mRootView?.showShortToast(t.msg)
                    }
                }
            })
    }
}
