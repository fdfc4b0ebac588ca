/*
 * Sends a WeChat payment request built from a JSON string and reports the outcome through
 * PayModule's payStatus and callback. onPayInfo must run first: it stores a cold Observable whose
 * body does nothing until onPay subscribes to it on the main thread. Subscribing registers this
 * module on the default EventBus, sets START then PAYING and calls onPayStart. A send failure or
 * unsupported app sets FAILED instead. The final result arrives later as a sticky BaseResp event,
 * which ends the listening.
 */
package com.xx.templatepro.pay.wx

import android.annotation.SuppressLint
import android.app.Activity
import com.soldatra.utils.L
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xx.templatepro.pay.PayModule
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GarrezaWxPay (activity: Activity) : PayModule(activity) {
    private val TAG = javaClass.simpleName
    /**
     * Assigned only by onPayInfo, so calling onPay first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payObservable: Observable<Boolean>

    override fun onInit() {
        L.d(TAG,"$this on Init")
    }

    override fun onPayInfo(info: String) {
        payObservable = Observable.create {
            L.d(TAG, "WX PAY  do create ")
            // A malformed info string makes Gson throw inside create, and RxJava routes that
            // throwable to the error handler in onPay.
            val parmas = Gson().fromJson(info, WXPayParams::class.java)
            val request = PayReq()
            request.appId = parmas.appid
            request.partnerId = parmas.partnerid
            request.prepayId = parmas.prepayid
            request.packageValue = parmas.package_
            request.nonceStr = parmas.noncestr
            request.timeStamp = parmas.timeStamp
            request.sign = parmas.sign
            val api = WXAPIFactory.createWXAPI(activity, APP_ID)
            api.registerApp(APP_ID)
            // minimum WeChat API level that supports payment
            if (api.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT) {
                // A true result only means the request reached WeChat; the payment outcome comes
                // later through onEeventWXPayResponse.
                val sendReq = api.sendReq(request)
                if (sendReq) it.onNext(sendReq)
                else it.onError(IllegalStateException("微信支付请求发送失败"))
            } else {
                it.onError(IllegalArgumentException("未安装微信或微信S版本号不支持微信支付"))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onPay() {
        payObservable.doOnSubscribe {
                L.d(TAG, "WX PAY  do On Subscribe ")
                // Registration runs in doOnSubscribe, before create's body sends the request, so
                // the module is listening first; because the handler is sticky, a BaseResp already
                // posted sticky is delivered at once.
                EventBus.getDefault().register(this)
                payStatus = PayModule.Status.START
                mCallBackReference?.let {
                    val payCallBack = it.get()
                    payCallBack?.onPayStart()
                }
                payStatus = PayModule.Status.PAYING
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                L.d(TAG, "WX PAY  do on next ")
                payStatus = PayModule.Status.PAYING
            }, {
                L.d(TAG, "WX PAY  do on error ")
                payStatus = PayModule.Status.FAILED
                // Balances the registration from doOnSubscribe, since on this path no response
                // event arrives to unregister.
                EventBus.getDefault().unregister(this)
                mCallBackReference?.let { callReq ->
                    val payCallBack = callReq.get()
                    payCallBack?.onPayError(it.message)
                }
            })
    }

    /**
     * Sticky lets a response posted before registration still be delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEeventWXPayResponse(resp: BaseResp){
        L.d(TAG, "WX PAY  do on event ")
        // Removed so that a later registration does not replay this result; the response ends this
        // payment, so the module stops listening.
        EventBus.getDefault().removeStickyEvent(resp)
        EventBus.getDefault().unregister(this)
        // Only these three codes change payStatus or notify the callback; any other code just ends
        // listening.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                payStatus = PayModule.Status.SUCESS
                mCallBackReference?.let {
                    val payCallBack = it.get()
                    payCallBack?.onPaySucess()
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                payStatus = PayModule.Status.CANCEL
                mCallBackReference?.let {
                    val payCallBack = it.get()
                    payCallBack?.onPayCancel()
                }
            }
            BaseResp.ErrCode.ERR_COMM -> {
                payStatus = PayModule.Status.FAILED
                mCallBackReference?.let {
                    val payCallBack = it.get()
                    payCallBack?.onPayError(resp.errStr)
                }
            }
        }
    }

    companion object{
        @JvmStatic
        val APP_ID: String = "YOUR_WX_APP_ID"
    }
}
