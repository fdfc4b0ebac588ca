/*
 * Forwards the payment calls for an order to the EndPoints API. Each call returns the service's
 * RxJava Observable unchanged, so subscribing and threading are left to the caller.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PayInfo
import com.garreza.templatepro.bean.PayOrderInfo
import com.garreza.templatepro.mvp.contract.PayContract
import com.garreza.templatepro.pay.PayManager

import io.reactivex.Observable

import javax.inject.Inject

class PayModel @Inject constructor(var api:EndPoints) : BaseModel() , PayContract.Model{
    override fun orderLock(orderId: Long): Observable<Base<Any>> = api.orderLock(orderId)
    override fun payOrderInfo(orderId: Long): Observable<Base<PayOrderInfo>> = api.payOrderInfo(orderId)
    /**
     * Wraps the chosen pay type and the order id in a PayInfo, together with the fixed literal
     * "CQJT_APP", so callers never supply that field themselves.
     */
    override fun getPayParams(payType: PayManager.PayType, orderId: Long): Observable<Base<String>> = api.getPayParams(PayInfo(payType,"CQJT_APP",orderId))

}
