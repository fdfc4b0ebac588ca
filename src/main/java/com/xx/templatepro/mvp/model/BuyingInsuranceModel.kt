/*
 * Implements the insurance model over the injected EndPoints API: the product list is fetched as
 * is, while an order becomes a JSON body built from the chosen insurance id and the bank details.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.Insurance
import com.xx.templatepro.bean.InsuranceInfo
import com.xx.templatepro.bean.InsuranceOrderResult
import com.xx.templatepro.mvp.contract.BuyingInsuranceContract
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class BuyingInsuranceModel @Inject
constructor(api: EndPoints) : BaseModel(), BuyingInsuranceContract.Model {
  var api = api
  override fun getInsurances(): Observable<Base<List<Insurance>>> {
    return api.getInsurances()
  }

  override fun createOrder(insuranceInfo: InsuranceInfo): Observable<Base<InsuranceOrderResult>> {
    val json = JSONObject()
    json.put("productId",insuranceInfo.insurance.id)
    json.put("bankCardNumber",insuranceInfo.bankCardCode)//bank card number
    json.put("bankName",insuranceInfo.bankName)//bank name
    // The body is a flat JSON object with productId, bankCardNumber and bankName; org.json's put
    // leaves a key out when its value is null, so a missing bank field is omitted rather than sent
    // as null.
    val body = RequestBody.create(MediaType.parse("application/json"),json.toString())
    return api.createInsuranceOrder(body)
  }

}
