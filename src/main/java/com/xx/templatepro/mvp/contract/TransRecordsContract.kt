/*
 * Declares a paged record list: the model fetches a PeriodList by history flag, page and subject,
 * and the view receives the possibly null result.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PeriodList
import io.reactivex.Observable

interface TransRecordsContract {
  interface View:IMvpView {
    fun updateData(data:PeriodList?)
  }
  interface Model:IModel {
    fun getPeriodList(isHistory:Boolean,page:Int,subject:Int): Observable<Base<PeriodList>>
  }
}
