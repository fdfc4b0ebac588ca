/*
 * Loads one page of period records. The same JSON request body is built for both cases, and
 * isHistory picks whether it goes to the history endpoint or the current one.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PeriodList
import com.garreza.templatepro.mvp.contract.TransRecordsContract

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class TransRecordsModel @Inject constructor(var api: EndPoints): BaseModel(), TransRecordsContract.Model {
    private val TAG = this.javaClass.simpleName
    override fun getPeriodList(isHistory: Boolean, page: Int, subject: Int): Observable<Base<PeriodList>> {
        // The subject is shifted to one-based while page passes through unchanged. For example,
        // subject 0 with page 2 sends {"subject":1,"page":2}.
        val requestBody=RequestBody.create(MediaType.parse("application/json"),JSONObject().put("subject",subject+1).put("page",page).toString())
        return when(isHistory){
            true -> api.getHistoryPeriodList(requestBody)
            false -> api.getPeriodList(requestBody)
        }
    }
}
