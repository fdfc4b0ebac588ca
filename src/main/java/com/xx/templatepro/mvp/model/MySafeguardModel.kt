/*
 * Implements the safeguard list model by returning the injected API's safeguardList Observable
 * unchanged, adding no mapping or scheduling.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.SafeguardInfo
import com.xx.templatepro.mvp.contract.MySafeguardContract
import io.reactivex.Observable
import javax.inject.Inject

class MySafeguardModel @Inject
constructor(api: EndPoints) : BaseModel(), MySafeguardContract.Model {
  var api = api
  override fun safeguardList(): Observable<Base<List<SafeguardInfo>>> {
    return api.safeguardList()
  }
}
