/*
 * Pairs a model that fetches the list of SafeguardInfo entries as an Observable of Base with a
 * view that renders a nullable list.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.SafeguardInfo
import io.reactivex.Observable

interface MySafeguardContract {
    interface Model : IModel {
        fun safeguardList(): Observable<Base<List<SafeguardInfo>>>
    }

    interface View : IMvpView {
        fun setupData(data: List<SafeguardInfo>?)
    }

}
