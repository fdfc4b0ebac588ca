/*
 * Forwards payment calls for one order to the injected EndPoints API and returns its Observables
 * unchanged, keeping no state between calls. Only getPayParams builds a request object, wrapping
 * the pay type and order id in a PayInfo.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PayInfo
import com.xx.templatepro.bean.PayOrderInfo
import com.xx.templatepro.mvp.contract.PayContract
import com.xx.templatepro.pay.PayManager

import io.reactivex.Observable

import javax.inject.Inject

class PayModel @Inject constructor(var api: EndPoints) : BaseModel(), PayContract.Model {


    override fun orderLock(orderId: Long): Observable<Base<Any>> {
        return api.orderLock(orderId)
    }

    override fun payOrderInfo(orderId: Long): Observable<Base<PayOrderInfo>> {
        return api.payOrderInfo(orderId)
    }

    /**
     * The fixed string "CQJT_APP" is sent alongside the caller's pay type and order id.
     */
    override fun getPayParams(payType: PayManager.PayType, orderId: Long): Observable<Base<String>> {
        return api.getPayParams(PayInfo(payType, "CQJT_APP", orderId))
    }
}
