/*
 * Listener that a pay module notifies when a payment starts, succeeds, fails or is cancelled.
 */
package com.garreza.templatepro.pay

interface PayCallBack {
    fun onPayStart()
    fun onPaySucess()
    fun onPayError(error:String?)
    fun onPayCancel()
}
