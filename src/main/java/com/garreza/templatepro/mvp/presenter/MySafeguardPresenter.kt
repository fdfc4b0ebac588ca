/*
 * Loads the list of safeguard records when the observed lifecycle reaches ON_START and passes it
 * to the view. The request runs on the io scheduler, and RetryWithDelay drives its retries.
 * Results and the loading cleanup arrive on the main thread, and the stream is bound to the view's
 * lifecycle through RxLifecycleUtils. The view shows a loading indicator on subscription and hides
 * it in doFinally, whether the stream completes, fails or is disposed.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.SafeguardInfo
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.MySafeguardContract
import com.garreza.templatepro.mvp.model.MySafeguardModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MySafeguardPresenter @Inject constructor(
    model: MySafeguardModel,
    var errorHandler: RxErrorHandler
) :
    BasePresenter<MySafeguardContract.View, MySafeguardContract.Model>(model) {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun allSafeguard() {
        // Both mModel and mRootView must be non-null before ON_START fires, because either !!
        // throws otherwise.
        mModel!!.safeguardList()
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .doOnSubscribe(Consumer<Disposable> {
                // There is no later subscribeOn, so this showLoading call runs on whichever thread
                // calls allSafeguard.
                mRootView?.showLoading()
            }).observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .doFinally(Action {
                mRootView?.hideLoading()
            })
            .subscribe(object : ErrorHandleSubscriber<Base<List<SafeguardInfo>>>(errorHandler) {
                override fun next(t: Base<List<SafeguardInfo>>) {
                    // A code of 0 means success and hands data to the view; any other code shows
                    // msg as a toast.
                    if (t.code == 0) {
                        mRootView?.setupData(t.data)
                    } else {
                        mRootView?.showShortToast(t.msg)
                    }
                }
            })
    }
}
