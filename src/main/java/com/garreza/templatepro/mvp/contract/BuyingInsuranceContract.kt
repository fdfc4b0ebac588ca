/*
 * Pairs a model that loads the insurance list and creates an order from an InsuranceInfo, both as
 * Observables of Base results, with a view that shows an alert, shows the list in a dialog and
 * receives the created order result.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.Insurance
import com.garreza.templatepro.bean.InsuranceInfo
import com.garreza.templatepro.bean.InsuranceOrderResult
import io.reactivex.Observable

interface BuyingInsuranceContract {
    interface Model : IModel {

        fun getInsurances(): Observable<Base<List<Insurance>>>


        fun createOrder(insuranceInfo: InsuranceInfo): Observable<Base<InsuranceOrderResult>>
    }

    interface View : IMvpView {
        fun showAlert()

        /**
         * The list is nullable, so implementations must handle a missing payload.
         */
        fun showInsuranceDialog(data: List<Insurance>?)

        fun createOrderSucess(orderResult: InsuranceOrderResult)
    }

}
