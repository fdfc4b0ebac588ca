/*
 * Base for payment modules: holds the Activity and result listener weakly and exposes a status
 * that subclasses set as a payment progresses.
 */
package com.xx.templatepro.pay

import android.app.Activity
import java.lang.ref.WeakReference

abstract class PayModule {

    constructor(_activity: Activity) {
        viewReference = WeakReference<Activity>(_activity)
    }

    enum class Status {
        IDLE, START, PAYING, SUCESS, FAILED, CANCEL
    }

    var viewReference: WeakReference<Activity>? = null
    /**
     * Null once the Activity has been garbage collected.
     */
    val activity: Activity?
        get() = if (viewReference?.get() != null) {
            viewReference?.get()
        } else null
    //  values
    protected var payStatus = Status.IDLE
    var mCallBackReference: WeakReference<PayCallBack>? = null
    //api

    fun onPayStatus(): Status {
        return payStatus
    }

    abstract fun onInit()

    abstract fun onPayInfo(json: String)

    abstract fun onPay()

    /**
     * Only a weak reference is kept, so callbacks are skipped if the caller stops holding the
     * listener.
     */
    fun onPayCallBack(callBack: PayCallBack) {
        this.mCallBackReference = WeakReference(callBack)
    }

}
