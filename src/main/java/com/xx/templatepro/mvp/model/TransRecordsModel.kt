/*
 * Loads one page of period records for a subject and picks the history or current list endpoint by
 * a flag. Both endpoints receive the same JSON request body.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PeriodList
import com.xx.templatepro.mvp.contract.TransRecordsContract

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class TransRecordsModel @Inject constructor(var api: EndPoints) : BaseModel(), TransRecordsContract.Model {
    private val TAG = javaClass.simpleName
    override fun getPeriodList(
        isHistory: Boolean,
        page: Int,
        subject: Int
    ): Observable<Base<PeriodList>> {
        // The subject goes out one-based while page is sent as given, so subject 0 with page 2
        // becomes {"subject":1,"page":2}.
        val json = JSONObject()
        json.put("subject", subject + 1)
        json.put("page", page)
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return if (isHistory) {
            api.getHistoryPeriodList(body)
        } else {
            api.getPeriodList(body)
        }
    }
}
