package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.ComplaintParams
import com.garreza.templatepro.mvp.contract.ComplainContract
import io.reactivex.Observable
import javax.inject.Inject

class ComplainModel @Inject constructor(var api: EndPoints) : BaseModel(), ComplainContract.Model {

    /**
     * The complaint parameters are passed to the api unchanged.
     */
    override fun commitComplain(complaintParams: ComplaintParams): Observable<Base<*>> {
        return api.commitComplaint(complaintParams).map { it }
    }
}
