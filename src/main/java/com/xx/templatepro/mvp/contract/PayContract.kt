/*
 * Declares the payment flow, keyed by an order id: the model loads order info, locks the order and
 * fetches payment parameters as a string for a PayManager.PayType, and the view shows the order
 * details and the result and exposes its Activity.
 */
package com.xx.templatepro.mvp.contract

import android.app.Activity
import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PayOrderInfo
import com.xx.templatepro.pay.PayManager
import io.reactivex.Observable

interface PayContract {
  interface View:IMvpView {
    fun showPayResult(isSucess:Boolean)
    fun setupOrderInfo(orderInfo: PayOrderInfo?)
    fun getActivity(): Activity
  }
  interface Model:IModel {
    fun payOrderInfo(orderId:Long): Observable<Base<PayOrderInfo>>
    fun orderLock(orderId: Long): Observable<Base<Any>>
    fun getPayParams(payType: PayManager.PayType,orderId:Long): Observable<Base<String>>
  }
}
