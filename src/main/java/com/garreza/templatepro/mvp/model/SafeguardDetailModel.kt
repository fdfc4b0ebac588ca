/*
 * Fetches the safeguard detail for one order by passing the order id straight to EndPoints and
 * returning its Observable untransformed.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.SafeguardDetail
import com.garreza.templatepro.mvp.contract.SafeguardDetailContract

import io.reactivex.Observable

import javax.inject.Inject

class SafeguardDetailModel @Inject constructor(var api: EndPoints) : BaseModel() , SafeguardDetailContract.Model{
    override fun safeguardDetail(orderId: Long): Observable<Base<SafeguardDetail>> = api.safeguardDetail(orderId)
}
