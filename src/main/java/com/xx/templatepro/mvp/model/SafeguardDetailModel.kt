/*
 * Fetches the safeguard detail of one order by handing the order id straight to the injected
 * EndPoints API, with no state, caching or mapping in between.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.SafeguardDetail
import com.xx.templatepro.mvp.contract.SafeguardDetailContract

import io.reactivex.Observable

import javax.inject.Inject

class SafeguardDetailModel @Inject constructor(var api: EndPoints) : BaseModel(), SafeguardDetailContract.Model {

    override fun safeguardDetail(orderId: Long): Observable<Base<SafeguardDetail>> {
        return api.safeguardDetail(orderId)
    }
}
