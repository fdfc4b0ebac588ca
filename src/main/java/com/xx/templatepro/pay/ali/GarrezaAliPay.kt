/*
 * Alipay payment module built on the SDK's PayTask and RxJava. onInit creates the task, onPayInfo
 * wraps a payV2 call for the given order string in an Observable, and onPay subscribes to it and
 * reports the outcome on the main thread. Calls must come in that order, because payTask and
 * payObservable are lateinit and throw if they are read before being set. Status moves through
 * START and PAYING and ends as SUCESS, CANCEL or FAILED.
 */
package com.xx.templatepro.pay.ali

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.soldatra.utils.L
import com.xx.templatepro.pay.PayCallBack
import com.xx.templatepro.pay.PayManager
import com.xx.templatepro.pay.PayModule
import com.xx.templatepro.pay.PayResult
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GarrezaAliPay(activity: Activity) : PayModule(activity) {

    private val TAG = this.javaClass.simpleName
    private lateinit var payTask: PayTask
    private lateinit var payObservable: Observable<PayResult<Map<String, String>>>

    override fun onInit() {
        L.d(TAG, "$this on Init")
        payTask = PayTask(activity)
    }

    override fun onPayInfo(data: String) {
        L.d(TAG, "$this on PayInfo $data")
        payObservable = Observable.create(
            ObservableOnSubscribe<PayResult<Map<String, String>>> { emitter ->
                L.d(TAG, "ali PAY create   emitter ")
                // payV2 blocks until the payment flow returns, so it runs on the io scheduler set
                // below rather than on the main thread.
                val rawResult = payTask.payV2(data, true)
                val payResult =
                    PayResult<Map<String, String>>(PayManager.PayType.ZFB, rawResult)
                emitter.onNext(payResult)
            }
        ).subscribeOn(Schedulers.io())
    }

    override fun onPay() {
        // The outer subscribeOn makes the doOnSubscribe block run on the main thread. The io
        // subscribeOn from onPayInfo still governs where payV2 runs.
        payObservable
            .doOnSubscribe {
                L.d(TAG, "ali PAY  do On Subscribe ")
                // START is set and the listener is told before PAYING, so isPaying already returns
                // true inside onPayStart.
                payStatus = Status.START
                mCallBackReference?.get()?.onPayStart()
                payStatus = Status.PAYING
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PayResult<Map<String, String>>> {
                override fun onNext(payResult: PayResult<Map<String, String>>) {
                    L.d(TAG, "ali PAY onNext ")
                    // Only resultStatus decides the outcome: "9000" goes to success, "6001" goes
                    // to cancel, and anything else, including null, goes to error with memo as the
                    // message.
                    when (payResult.resultStatus) {
                        "9000" -> {
                            payStatus = Status.SUCESS
                            mCallBackReference?.get()?.onPaySucess()
                            return
                        }
                        "6001" -> {
                            payStatus = Status.CANCEL
                            mCallBackReference?.get()?.onPayCancel()
                            return
                        }
                        else -> {
                            payStatus = Status.FAILED
                            mCallBackReference?.get()?.onPayError(payResult.memo)
                            return
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {}
                // Exceptions from the source, such as one thrown by payV2, end as FAILED with the
                // exception message passed on.
                override fun onError(e: Throwable) {
                    L.d(TAG, "ali PAY onError ")
                    payStatus = Status.FAILED
                    mCallBackReference?.get()?.onPayError(e.message)
                }

                override fun onComplete() {}
            })
    }
}
