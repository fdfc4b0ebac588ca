/*
 * Implements the insurance model over EndPoints. The catalogue is returned directly, while order
 * creation wraps only the chosen product id in a JSON request body.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.Insurance
import com.garreza.templatepro.bean.InsuranceInfo
import com.garreza.templatepro.bean.InsuranceOrderResult
import com.garreza.templatepro.mvp.contract.BuyingInsuranceContract
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class BuyingInsuranceModel @Inject constructor(var api: EndPoints) : BaseModel(), BuyingInsuranceContract.Model {
    override fun getInsurances(): Observable<Base<List<Insurance>>> {
        return api.getInsurances()
    }

    override fun createOrder(insuranceInfo: InsuranceInfo): Observable<Base<InsuranceOrderResult>> {

        // Only insuranceInfo.insurance.id is sent, so an id of 7 yields {"productId":7}. No other
        // InsuranceInfo field reaches the request.
        val obj = JSONObject()
        obj.put("productId", insuranceInfo.insurance.id)

        // The JSON string is sent with content type application/json.
        val body = RequestBody.create(MediaType.parse("application/json"), obj.toString())

        return api.createInsuranceOrder(body)
    }
}
