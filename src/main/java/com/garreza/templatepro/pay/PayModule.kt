/*
 * Base class for a payment provider. It keeps weak references to its Activity and its callback,
 * and exposes a status that subclasses advance and PayManager.isPaying reads.
 */
package com.garreza.templatepro.pay

import android.app.Activity

import java.lang.ref.WeakReference

abstract class PayModule(_activity: Activity) {
    var viewReference: WeakReference<Activity>? = WeakReference<Activity>(_activity)
    /**
     * Null until onPayCallBack is called; callers use safe calls, so events raised without a
     * listener are dropped.
     */
    var mCallBackReference: WeakReference<PayCallBack>? = null
    protected var payStatus:Status=Status.IDLE
    val activity: Activity?
        get() = viewReference?.get()
    fun onPayStatus():Status=payStatus
    enum class Status{
        IDLE,START,PAYING,SUCESS,FAILED,CANCEL
    }
    /**
     * 移除资源
     */
    open fun release() {}
    /**
     * 执行一些初始化操作
     */
    abstract fun onInit()
    /**
     * 给支付设置支付信息
     */
    abstract fun onPayInfo(payInfo:String)
    /**
     * 调用第三方支付拉起支付
     */
    abstract fun onPay()
    /**
     * 设置回调
     */
    fun onPayCallBack(callBack: PayCallBack){
        mCallBackReference = WeakReference(callBack)
    }
}
