/*
 * Covers paying an order by its Long id. The model loads PayOrderInfo, requests a string of
 * payment parameters for a chosen PayManager.PayType and locks the order, all as Observables of
 * Base. The view shows the order and the result, and exposes its Activity.
 */
package com.garreza.templatepro.mvp.contract

import android.app.Activity
import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PayOrderInfo
import com.garreza.templatepro.pay.PayManager
import io.reactivex.Observable

interface PayContract {
    interface Model : IModel {
        fun payOrderInfo(orderId: Long): Observable<Base<PayOrderInfo>>

        fun getPayParams(payType: PayManager.PayType, orderId: Long): Observable<Base<String>>

        fun orderLock(orderId: Long): Observable<Base<Any>>
    }

    interface View : IMvpView {
        fun setupOrderInfo(orderInfo: PayOrderInfo?)

        fun showPayResult(isSucess: Boolean)

        fun getActivity(): Activity
    }

}
