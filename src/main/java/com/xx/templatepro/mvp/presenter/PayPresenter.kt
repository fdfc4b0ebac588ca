/*
 * Drives a payment screen: it loads an order's details, asks the model for a payment string for a
 * chosen pay type, and hands that string to a pay module obtained from PayManager. Each request
 * runs on the io scheduler, shows and hides the view's loading on the main thread, and is bound to
 * the view's lifecycle. Response code 0 counts as success; any other code toasts the server
 * message. The presenter registers itself as the module's PayCallBack, so the payment outcome
 * returns through the four on-pay methods.
 */
package com.xx.templatepro.mvp.presenter

import android.app.Activity

import com.soldatra.base.BasePresenter
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.L
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PayOrderInfo
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.PayContract
import com.xx.templatepro.mvp.model.PayModel
import com.xx.templatepro.pay.PayCallBack
import com.xx.templatepro.pay.PayManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PayPresenter @Inject constructor(model: PayModel, var payManager: PayManager, var mErrorHandler: RxErrorHandler) : BasePresenter<PayContract.View, PayContract.Model>(model), PayCallBack {
    fun payOrderInfo(orderId: Long) {
        // The first subscribeOn, nearest the source, decides where the request runs (io); the
        // later subscribeOn(main) only moves the doOnSubscribe showLoading onto the main thread.
        // doFinally hides the loading after success, error or disposal.
        mModel!!.payOrderInfo(orderId).subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { disposable -> mRootView?.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView?.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<PayOrderInfo>>(mErrorHandler) {
                    override fun next(t: Base<PayOrderInfo>) {
                        if (t.code == 0) {
                            mRootView?.setupOrderInfo(t.data)
                        } else {
                            mRootView?.showShortToast(t.msg)
                        }
                    }
                })
    }

    fun requestFromModel(payType: PayManager.PayType, orderId: Long) {
        mModel!!.getPayParams(payType, orderId).subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView?.showLoading("提交订单信息...") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView?.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<String>>(mErrorHandler) {
                    override fun next(t: Base<String>) {
                        if (t.code == 0) {
                            mRootView?.run {
                                // On success the returned string goes straight to payOrder,
                                // together with the activity taken from the view.
                                payOrder(payType, t.data!!, getActivity())
                            }
                        } else {
                            mRootView?.showShortToast(t.msg)
                        }
                    }
                })
    }

    fun payOrder(type: PayManager.PayType, data: String, activity: Activity) {
        L.d("TAG", payManager.toString())
        // Only one payment at a time: while PayManager reports a payment in progress, a new
        // request is refused with a toast and no module is created.
        if (!payManager.isPaying()) {
            val module = payManager.get(type, activity)
            module.onInit()
            module.onPayInfo(data)
            // The presenter is registered as callback before onPay is called, so the outcomes the
            // module reports reach the methods below.
            module.onPayCallBack(this)
            module.onPay()
        } else mRootView?.showShortToast("已有订单请求，请稍后！")
    }

    override fun onPayStart() {
        mRootView?.showLoading("支付中...")
    }

    /**
     * Each terminal callback hides the loading that onPayStart showed; success and error also go
     * to showPayResult, while cancel only toasts.
     */
    override fun onPaySucess() {
        mRootView?.hideLoading()
        mRootView?.showPayResult(true)
    }

    override fun onPayCancel() {
        mRootView?.hideLoading()
        mRootView?.showShortToast("取消支付")
    }

    override fun onPayError(error: String?) {
        mRootView?.hideLoading()
        mRootView?.showPayResult(false)
        mRootView?.showShortToast("支付失败 $error")
    }
}
