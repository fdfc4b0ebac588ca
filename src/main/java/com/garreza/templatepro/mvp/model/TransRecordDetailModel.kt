/*
 * Checks the complaint status of one record by passing its pid string to EndPoints and returning
 * the Boolean-wrapped Observable as it comes back.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.mvp.contract.TransRecordDetailContract

import io.reactivex.Observable

import javax.inject.Inject

class TransRecordDetailModel @Inject constructor(var api: EndPoints) : BaseModel() , TransRecordDetailContract.Model{
    override fun getComplaintStatus(pid: String): Observable<Base<Boolean>> = api.complaintStatus(pid)
}
