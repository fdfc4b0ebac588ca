/*
 * Pairs a model that fetches one SafeguardDetail by its order id, as an Observable of Base, with a
 * view that renders a nullable detail.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.SafeguardDetail
import io.reactivex.Observable

interface SafeguardDetailContract {
    interface Model : IModel {

        fun safeguardDetail(orderId: Long): Observable<Base<SafeguardDetail>>
    }

    interface View : IMvpView {

        fun setupData(data: SafeguardDetail?)
    }

}
