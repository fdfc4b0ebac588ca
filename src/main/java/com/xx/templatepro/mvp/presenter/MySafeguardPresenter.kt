/*
 * Loads the safeguard list each time the view reaches ON_START, so returning to the screen fetches
 * it again. The request runs on an IO thread with delayed retry and is bound to the view's
 * lifecycle. A code of 0 passes the data to the view, and any other code shows the message as a
 * short toast.
 */
package com.xx.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.SafeguardInfo
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.MySafeguardContract
import com.xx.templatepro.mvp.model.MySafeguardModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MySafeguardPresenter @Inject
constructor(model: MySafeguardModel, errorHandler: RxErrorHandler)
    : BasePresenter<MySafeguardContract.View, MySafeguardContract.Model>(model) {
    var errorHandler: RxErrorHandler

    init {
        this.errorHandler = errorHandler
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun allSafeguard() {

        mModel?.safeguardList()
                ?.subscribeOn(Schedulers.io())?.retryWhen(RetryWithDelay())
                ?.doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(t: Disposable) {
                        // retryWhen is upstream of this hook, so retries do not show the loading
                        // again.
                        mRootView?.showLoading()
                    }
                })
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.doFinally(object : Action {
                    // doFinally runs once whether the stream completes, fails or is disposed, so
                    // each showLoading gets a matching hideLoading.
                    override fun run() {
                        mRootView?.hideLoading()
                    }
                })
                ?.subscribe(object : ErrorHandleSubscriber<Base<List<SafeguardInfo>>>(errorHandler) {
                    override fun next(t: Base<List<SafeguardInfo>>) {
                        // Errors reach errorHandler instead, after the loading has already been
                        // hidden.
                        if (t.code == 0) {
                            mRootView?.setupData(t.data)
                        } else {
                            mRootView?.showShortToast(t.msg)
                        }

                    }
                })
    }
}
