/*
 * Loads the insurance list when the observed lifecycle reaches ON_CREATE, and submits insurance
 * orders on request, passing each response to the view. Both chains run the request on the io
 * scheduler and retry it through RetryWithDelay. They show loading, deliver on the main thread,
 * are tied to the view's lifecycle, and send errors to an ErrorHandleSubscriber built with the
 * injected errorHandler. A response code of 0 is the success case; any other code takes the
 * failure branch.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.Insurance
import com.garreza.templatepro.bean.InsuranceInfo
import com.garreza.templatepro.bean.InsuranceOrderResult
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.BuyingInsuranceContract
import com.garreza.templatepro.mvp.model.BuyingInsuranceModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BuyingInsurancePresenter @Inject constructor(model: BuyingInsuranceModel, var errorHandler: RxErrorHandler)
    : BasePresenter<BuyingInsuranceContract.View, BuyingInsuranceContract.Model>(model) {

    /**
     * next hides loading on both the success and error-code branches; doFinally also hides it
     * after a failed or disposed request.
     */
    fun createOrder(insuranceInfo: InsuranceInfo) {
        // doOnSubscribe sits below retryWhen, so showLoading runs once per call and not again on
        // each retry. mRootView is dereferenced with !! for bindToLifecycle, so a view must be
        // attached before this is called.
        mModel.createOrder(insuranceInfo)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .doOnSubscribe { mRootView?.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))

                .subscribe(object : ErrorHandleSubscriber<Base<InsuranceOrderResult>>(errorHandler) {

                    // On code 0, createOrderSucess is called only when data is non-null. Any other
                    // code shows msg as a short toast.
                    override fun next(t: Base<InsuranceOrderResult>) {
                        if (t.code == 0) {
                            mRootView?.hideLoading()
                            t.data?.also {
                                mRootView?.createOrderSucess(it)
                            }
                        } else {
                            mRootView?.hideLoading()
                            mRootView?.showShortToast(t.msg)
                        }
                    }

                })
    }

    /**
     * Runs automatically only while the presenter is registered as an observer of a lifecycle that
     * reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) //使用LifecycleObserver
    fun getInsurances() {
        mModel.getInsurances()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .doOnSubscribe { mRootView?.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))

                .subscribe(object : ErrorHandleSubscriber<Base<List<Insurance>>>(errorHandler) {

                    override fun next(t: Base<List<Insurance>>) {
                        // data is passed to the dialog even when it is null. A non-zero code shows
                        // a generic alert rather than msg.
                        if (t.code == 0) mRootView?.showInsuranceDialog(t.data) else mRootView?.showAlert()
                    }

                })


    }
}
