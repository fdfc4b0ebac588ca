/*
 * Drives the payment screen. It fetches order details, asks the server for payment parameters for
 * a chosen pay type, and hands them to a PayManager handler that carries out the payment. The
 * presenter registers itself as the PayCallBack, so the handler's start, success, cancel and error
 * events become loading, result and toast updates on the view. Only one payment may run at a time,
 * checked through payManager.isPaying(). The manager is released when the observed lifecycle
 * reaches ON_DESTROY.
 */
package com.garreza.templatepro.mvp.presenter

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.soldatra.base.BasePresenter
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.L
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PayOrderInfo
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.PayContract
import com.garreza.templatepro.mvp.model.PayModel
import com.garreza.templatepro.pay.PayCallBack
import com.garreza.templatepro.pay.PayManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PayPresenter @Inject constructor(
    model: PayModel,
    var payManager: PayManager,
    var mErrorHandler: RxErrorHandler
) :
    BasePresenter<PayContract.View, PayContract.Model>(model), PayCallBack {

    /**
     * 查询订单详情。
     */
    fun payOrderInfo(orderId: Long) {
        mModel!!.payOrderInfo(orderId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> {
                // This sits before the later subscribeOn(mainThread), so the loading call runs on
                // the main thread while the first subscribeOn keeps the request on io.
                mRootView?.showLoading()
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                mRootView?.hideLoading()
            })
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
        mModel!!.getPayParams(payType, orderId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer {
                mRootView?.showLoading("提交订单信息...")
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                mRootView?.hideLoading()
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<Base<String>>(mErrorHandler) {
                override fun next(t: Base<String>) {
                    // On code 0, data holds the payment parameter string for payType; a null data
                    // throws at !! instead of starting a payment.
                    if (t.code == 0) {
                        mRootView?.apply {
                            payOrder(payType, t.data!!, this.getActivity())
                        }

                    } else {
                        mRootView?.showShortToast(t.msg)
                    }
                }
            })
    }

    /**
     * 支付付款订单。
     */
    fun payOrder(type: PayManager.PayType, data: String, activity: Activity) {
        L.d("TAG", payManager.toString())
        // A second payment is refused while one is in progress, and the user is told to wait.
        if (!payManager.isPaying()) {
            // The handler from get(type, activity) is set up in a fixed order: init, load the
            // parameter string, register this presenter for results, then pay. This order puts the
            // callbacks in place before onPay starts.
            payManager.get(type, activity).apply {
                onInit()
                onPayInfo(data)
                onPayCallBack(this@PayPresenter)
                onPay()
            }
        } else {
            mRootView?.showShortToast("已有订单请求，请稍后！")
        }
    }

    override fun onPayStart() {
        mRootView?.showLoading("支付中...")
    }

    override fun onPaySucess() {
        mRootView?.hideLoading()
        mRootView?.showPayResult(true)
    }

    override fun onPayCancel() {
        mRootView?.hideLoading()
        mRootView?.showShortToast("取消支付")
    }

    /**
     * String concatenation turns a null error into the text null, so the toast reads as the
     * failure message followed by null.
     */
    override fun onPayError(error: String?) {
        mRootView?.hideLoading()
        mRootView?.showPayResult(false)
        mRootView?.showShortToast("支付失败 " + error)
    }

    /**
     * 生命周期自动调用。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destory() {
        // This runs only when the presenter has been added as a lifecycle observer.
        payManager.release()
    }
}
