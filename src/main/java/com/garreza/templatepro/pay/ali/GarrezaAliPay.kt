/*
 * Runs an Alipay payment through the Alipay SDK on an RxJava IO thread and reports the outcome to
 * the registered callback on the main thread. Calls must go onInit, then onPayInfo, then onPay,
 * because each step reads a lateinit property that the previous one sets, and skipping one throws.
 * payStatus moves from START to PAYING, then to SUCESS, CANCEL or FAILED.
 */
package com.garreza.templatepro.pay.ali

import android.app.Activity

import com.alipay.sdk.app.PayTask
import com.soldatra.utils.L
import com.garreza.templatepro.pay.PayManager
import com.garreza.templatepro.pay.PayModule
import com.garreza.templatepro.pay.PayResult

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class GarrezaAliPay(activity: Activity) : PayModule(activity) {
    private val TAG = this::class.java.simpleName
    private lateinit var payObservable:Observable<PayResult<Map<String, String>>>
    private lateinit var payTask:PayTask
    override fun onInit() {
      L.d(TAG,"$this on Init")
           payTask = PayTask(activity)
    }

    override fun onPayInfo(data: String) {
        L.d(TAG,"$this on PayInfo "+data)
        // Only builds the request; nothing runs until onPay subscribes. The inner subscribeOn
        // keeps the blocking payV2 call off the main thread.
        payObservable= Observable.create<PayResult<Map<String,String>>>{
            L.d(TAG,"ali PAY create   emitter ")
            val result = payTask.payV2(data, true)
            it.onNext(PayResult(PayManager.PayType.ZFB,result))
        }.subscribeOn(Schedulers.io())
    }

    override fun onPay() {
        payObservable
            .doOnSubscribe {
                // Runs on the main thread because of the subscribeOn below. START holds only while
                // onPayStart runs, then PAYING lasts until a result arrives.
                L.d(TAG,"ali PAY  do On Subscribe ")
                payStatus=Status.START
                mCallBackReference?.get()?.onPayStart()
                payStatus=Status.PAYING
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PayResult<Map<String, String>>> {
                override fun onComplete() {
                }
                override fun onSubscribe(d: Disposable) {
                }
                override fun onNext(t: PayResult<Map<String, String>>) {
                    L.d(TAG,"ali PAY onNext ")
                    // A resultStatus of 9000 means success and 6001 means cancellation. Any other
                    // value, null included, is reported as an error carrying the memo.
                    when(t.resultStatus){
                        "9000"->{
                            payStatus=Status.SUCESS
                            mCallBackReference?.get()?.onPaySucess()
                        }
                        "6001"->{
                            payStatus=Status.CANCEL
                            mCallBackReference?.get()?.onPayCancel()
                        }
                        else->{
                            payStatus=Status.FAILED
                            mCallBackReference?.get()?.onPayError(t.memo)
                        }
                    }

                }
                override fun onError(e: Throwable) {
                    L.d(TAG,"ali PAY onError ")
                    payStatus=Status.FAILED
                    mCallBackReference?.get()?.onPayError(e.message)
                }
            })
    }

    override fun release() {
        // Only unregisters from the default EventBus if this instance is registered there.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
