/*
 * Pairs a model that fetches one page of PeriodList, selected by a history flag, a page number and
 * an integer subject, as an Observable of Base, with a view that receives that nullable page.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PeriodList
import io.reactivex.Observable

interface TransRecordsContract {
    interface Model : IModel{

        fun getPeriodList(isHistory: Boolean, page: Int, subject: Int): Observable<Base<PeriodList>>

    }

    interface View : IMvpView{

        fun updateData(data: PeriodList?)
    }

}
