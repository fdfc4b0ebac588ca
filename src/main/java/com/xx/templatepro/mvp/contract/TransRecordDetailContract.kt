/*
 * Declares a record detail screen: the view supplies a nullable pid, the model asks whether that
 * pid has a complaint, and the view enables or disables its complaint button.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import io.reactivex.Observable

interface TransRecordDetailContract {
  interface View:IMvpView {
    fun getPid(): String?
    fun setComplaintBtnEnable(isComplaint:Boolean)
  }
  interface Model:IModel {
    fun getComplaintStatus(pid:String): Observable<Base<Boolean>>
  }
}
