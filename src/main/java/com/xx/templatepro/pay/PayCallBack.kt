/*
 * Listener notified when a payment starts, succeeds, fails or is cancelled.
 */
package com.xx.templatepro.pay

interface PayCallBack {
    fun onPayStart()
    fun onPayError(error: String?)
    fun onPaySucess()
    fun onPayCancel()
}
