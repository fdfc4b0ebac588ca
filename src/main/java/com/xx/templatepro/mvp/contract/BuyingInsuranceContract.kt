/*
 * Declares the insurance purchase flow: the model fetches the product list and creates an order
 * from an InsuranceInfo, and the view shows the possibly null list in a dialog, shows an alert or
 * receives the created order.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.Insurance
import com.xx.templatepro.bean.InsuranceInfo
import com.xx.templatepro.bean.InsuranceOrderResult
import io.reactivex.Observable

interface BuyingInsuranceContract {
  interface View:IMvpView {
    fun showInsuranceDialog(data:List<Insurance>?)
    fun showAlert()
    fun createOrderSucess(orderResult:InsuranceOrderResult)
  }
  interface Model:IModel {
    fun getInsurances(): Observable<Base<List<Insurance>>>
    fun createOrder(insuranceInfo: InsuranceInfo): Observable<Base<InsuranceOrderResult>>
  }
}
