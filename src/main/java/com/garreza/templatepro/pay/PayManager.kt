package com.garreza.templatepro.pay

import android.app.Activity

import com.garreza.templatepro.pay.ali.GarrezaAliPay
import com.garreza.templatepro.pay.wx.GarrezaWxPay

/***
 * 持有 PayModule ，并且
 *  1. 调用PayModule 的 onInit() 进行初始化操作，
 *  2. 调用PayModule的onPayInfo(payInfo: String) 进行设置支付信息
 *  3. 调用 PayModule 的 onPay() 进行拉起支付
 *  4. payManager.release()  释放资源
 */
class PayManager private constructor() {
    private var payModule: PayModule?=null

    /**
     * 获取 PayModule
     */
    fun get(type:PayType,activity: Activity):PayModule{
       // Each call releases and replaces the held module.
       payModule?.release()
       payModule= when(type){
           PayType.ZFB-> GarrezaAliPay(activity)
           PayType.WX-> GarrezaWxPay(activity)
       }
        return payModule!!
    }

    /**
     * True only while the current module reports START or PAYING, and false when no module is
     * held.
     */
    fun isPaying():Boolean{
        if (payModule !=null){
            return when(payModule!!.onPayStatus()){
                PayModule.Status.START,
                PayModule.Status.PAYING->true
                else-> false
            }
        }
        return false
    }

    fun release(){
        payModule?.release()
        payModule=null
    }
    /**
     * The single instance is built on first access, and JVM object initialization makes that
     * thread-safe.
     */
    object PayHandler {
        val instace = PayManager()
    }
    companion object {
              fun instance(): PayManager = PayHandler.instace
    }
    enum class PayType{
         WX,ZFB
    }
}
