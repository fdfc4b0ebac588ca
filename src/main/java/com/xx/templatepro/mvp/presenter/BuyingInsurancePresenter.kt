/*
 * Loads the list of insurance products when the lifecycle owner is created and creates an order
 * for a chosen product. Both requests use the same chain: subscribe on io, retry with
 * RetryWithDelay, show loading on subscribe, deliver on the main thread, hide loading in
 * doFinally, bind to the view's lifecycle, and pass errors to ErrorHandleSubscriber. A response
 * code of 0 counts as success; any other code makes the view show an alert or a toast.
 */
package com.xx.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.Insurance
import com.xx.templatepro.bean.InsuranceInfo
import com.xx.templatepro.bean.InsuranceOrderResult
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.BuyingInsuranceContract
import com.xx.templatepro.mvp.model.BuyingInsuranceModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BuyingInsurancePresenter @Inject constructor(model: BuyingInsuranceModel, var errorHandler: RxErrorHandler) : BasePresenter<BuyingInsuranceContract.View, BuyingInsuranceContract.Model>(model) {


    /**
     * The annotation lets the lifecycle call this at ON_CREATE when the presenter observes the
     * owner, so the product list loads without an explicit call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getInsurances() {
        mModel.getInsurances()
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .doOnSubscribe {
                // Placed below subscribeOn, this runs on the thread that calls subscribe rather
                // than on io.
                mRootView?.showLoading()
            }.observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView?.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<Base<List<Insurance>>>(errorHandler) {

                override fun next(t: Base<List<Insurance>>) {
                    if (t.code == 0) {
                        // t.data is handed over as is, even when it is null.
                        mRootView?.showInsuranceDialog(t.data)
                    } else {
                        mRootView?.showAlert()
                    }
                }

            })
    }

    /**
     * Each branch of next() hides loading itself; as in getInsurances(), doFinally also hides it
     * after a failed or disposed request.
     */
    fun createOrder(insuranceInfo: InsuranceInfo) {
        mModel.createOrder(insuranceInfo)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .doOnSubscribe {
                mRootView?.showLoading()
            }.observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView?.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<Base<InsuranceOrderResult>>(errorHandler) {
                override fun next(t: Base<InsuranceOrderResult>) {
                    if (t.code == 0) {
                        mRootView?.hideLoading()
                        // When code is 0 but data is null, the view gets no order callback and
                        // only loading is hidden.
                        if (t.data != null)
                            mRootView?.createOrderSucess(t.data)
                    } else {
                        mRootView?.hideLoading()
                        mRootView?.showShortToast(t.msg)
                    }
                }
            })
    }
}
