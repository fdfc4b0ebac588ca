/*
 * Implements the complaint model by passing the ComplaintParams object straight to the injected
 * EndPoints API.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.ComplaintParams
import com.xx.templatepro.mvp.contract.ComplainContract
import io.reactivex.Observable
import javax.inject.Inject

class ComplainModel @Inject
constructor(api: EndPoints) : BaseModel(), ComplainContract.Model {
  override fun commitComplain(complaintParams: ComplaintParams): Observable<Base<Any>> {
    return api.commitComplaint(complaintParams)
  }
  // Set at construction, so it is ready before commitComplain can run even though it is declared
  // below it.
  var api = api
}
