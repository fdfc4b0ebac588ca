/*
 * Declares a detail screen: the model fetches one SafeguardDetail by order id, and the view must
 * handle a null result.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.SafeguardDetail
import io.reactivex.Observable

interface SafeguardDetailContract {
  interface View:IMvpView {
    fun setupData(data:SafeguardDetail?)
  }
  interface Model:IModel {
    fun safeguardDetail(orderId: Long): Observable<Base<SafeguardDetail>>
  }
}
