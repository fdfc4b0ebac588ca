/*
 * Declares the complaint flow: the model submits a ComplaintParams object, and the view reports
 * the result and can close itself.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.ComplaintParams
import io.reactivex.Observable

interface ComplainContract {
  interface View: IMvpView {
    fun complaintSucess(isComplaint:Boolean)
    fun finishSelf()
  }
  interface Model:IModel {
    fun commitComplain(complaintParams: ComplaintParams): Observable<Base<Any>>
  }
}
