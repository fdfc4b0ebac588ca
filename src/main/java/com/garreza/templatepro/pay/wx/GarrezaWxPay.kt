/*
 * Launches a WeChat payment from a JSON order string and reports the outcome to the callback held
 * by PayModule. onPayInfo only builds a cold Observable, and nothing is sent until onPay
 * subscribes, so onPayInfo must run first. Subscribing moves payStatus through START to PAYING.
 * The final CANCEL, SUCESS or FAILED status arrives later as a BaseResp event, which needs onInit
 * to have registered this object with EventBus.
 */
package com.garreza.templatepro.pay.wx

import android.annotation.SuppressLint
import android.app.Activity
import com.soldatra.utils.L
import com.garreza.templatepro.pay.PayModule
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GarrezaWxPay(activity: Activity) : PayModule(activity) {
    private val TAG = this.javaClass.simpleName
    /**
     * Set only by onPayInfo; reading it in onPay before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payObservable: Observable<Boolean>


    override fun onInit() {
        L.d(TAG,"$this on Init")
        // Registration lets onEventWXPayResponse receive results, and because that subscription is
        // sticky, a response posted before this call is delivered at once.
        EventBus.getDefault().register(this)
    }

    override fun release() {
        // Pairs with onInit; after this, responses no longer reach this instance.
        EventBus.getDefault().unregister(this)
    }

    override fun onPayInfo(payInfo: String) {
        // The create block runs once per subscription, so each onPay call parses the JSON again
        // and sends a new request.
        payObservable = Observable.create { emitter ->
            L.d(TAG, "WX PAY  do create ")
            val gson = Gson()
            val wxParams = gson.fromJson(payInfo, WXPayParams::class.java)
            val req = PayReq()
            req.appId = wxParams.appid
            req.partnerId = wxParams.partnerid
            req.prepayId = wxParams.prepayid
            req.packageValue = wxParams.package_
            req.nonceStr = wxParams.noncestr
            req.timeStamp = wxParams.timeStamp
            req.sign = wxParams.sign
            val iwxapi =
                WXAPIFactory.createWXAPI(activity, APP_ID)
            iwxapi.registerApp(APP_ID)

            // lowest WeChat API level that supports payment
            if (iwxapi.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT) {
                // A request handed to WeChat only sets PAYING. The final status arrives later
                // through onEventWXPayResponse.
                if (iwxapi.sendReq(req)) emitter.onNext(true)
                else emitter.onError(IllegalStateException("微信支付请求发送失败"))
            } else {
                emitter.onError(IllegalArgumentException("未安装微信或微信S版本号不支持微信支付"))
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun onPay() {
        payObservable.doOnSubscribe { L.d(TAG, "WX PAY  do On Subscribe ")
            // START holds only while onPayStart runs; it becomes PAYING before the create block
            // executes.
            payStatus = Status.START
            mCallBackReference?.get()?.onPayStart()
            payStatus = Status.PAYING
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                L.d(TAG, "WX PAY  do on next ")
                // onNext only means WeChat accepted the request, so the status stays PAYING until
                // the response event.
                payStatus = Status.PAYING
            },
            {
                L.d(TAG, "WX PAY  do on error ")
                payStatus = Status.FAILED
                mCallBackReference?.get()?.onPayError(it.message)
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventWXPayResponse(resp: BaseResp) {
        L.d(TAG, "WX PAY  do on event ")
        // Removing the sticky copy stops the same result from reaching an instance registered
        // later.
        EventBus.getDefault().removeStickyEvent(resp)
        // Other error codes leave payStatus and the callback untouched.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                payStatus = Status.CANCEL
                mCallBackReference?.get()?.onPayCancel()
            }
            BaseResp.ErrCode.ERR_OK -> {
                payStatus = Status.SUCESS
                mCallBackReference?.get()?.onPaySucess()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                payStatus = Status.FAILED
                mCallBackReference?.get()?.onPayError(resp.errStr)
            }
        }

    }


    companion object {
        @JvmStatic
        val APP_ID = "YOUR_WX_APP_ID"
    }
}
