/*
 * Fetches the complaint status for the given pid from the injected EndPoints API as a Boolean
 * result, passing the id through unchanged and keeping no state.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.mvp.contract.TransRecordDetailContract

import io.reactivex.Observable

import javax.inject.Inject

class TransRecordDetailModel @Inject constructor(var api: EndPoints) : BaseModel(), TransRecordDetailContract.Model {

    override fun getComplaintStatus(pid: String): Observable<Base<Boolean>> {
        return api.complaintStatus(pid)
    }

}
