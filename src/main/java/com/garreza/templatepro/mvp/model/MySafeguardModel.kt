/*
 * Implements the safeguard list model by returning the EndPoints safeguardList Observable as is,
 * with no mapping, caching or scheduling, so subscription and threading stay with the caller.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.SafeguardInfo
import com.garreza.templatepro.mvp.contract.MySafeguardContract
import io.reactivex.Observable
import javax.inject.Inject

class MySafeguardModel @Inject constructor(var api: EndPoints) : BaseModel(), MySafeguardContract.Model{
    override fun safeguardList(): Observable<Base<List<SafeguardInfo>>> {
        return api.safeguardList()

    }
}
