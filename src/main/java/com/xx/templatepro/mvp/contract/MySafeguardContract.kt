/*
 * Declares a list screen whose model fetches SafeguardInfo items wrapped in Base and whose view
 * receives the possibly null list.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.SafeguardInfo
import io.reactivex.Observable

interface MySafeguardContract {
  interface View: IMvpView {
    fun setupData(data:List<SafeguardInfo>?)
  }
  interface Model:IModel {
    fun safeguardList(): Observable<Base<List<SafeguardInfo>>>
  }
}
