/*
 * Builds a payment module for the chosen type and tracks the most recent one, so callers can ask
 * whether a payment is running. One shared instance comes from instance(). Each get call replaces
 * the tracked module, and release clears it.
 */
package com.xx.templatepro.pay

import android.app.Activity
import com.xx.templatepro.pay.ali.GarrezaAliPay
import com.xx.templatepro.pay.wx.GarrezaWxPay

class PayManager private constructor() {
    object PayHandler {
        val instace = PayManager()
    }

    enum class PayType {
        WX, ZFB
    }

    private var payModule: PayModule? = null

    fun get(type: PayType, activity: Activity): PayModule {
        val tmpPayModule: PayModule = when (type) {
            PayType.WX -> GarrezaWxPay(activity)
            PayType.ZFB -> GarrezaAliPay(activity)
        }
        payModule = tmpPayModule
        return tmpPayModule
    }

    fun isPaying(): Boolean {
        if (payModule == null) {
            return false
        }
        // Only START and PAYING count as paying; IDLE, SUCESS, FAILED and CANCEL report false.
        return when (payModule!!.onPayStatus()) {
            PayModule.Status.START, PayModule.Status.PAYING -> true
            else -> false
        }
    }


    companion object {
        fun instance(): PayManager {
            return PayHandler.instace
        }
    }


    fun release() {
        payModule = null
    }


}
