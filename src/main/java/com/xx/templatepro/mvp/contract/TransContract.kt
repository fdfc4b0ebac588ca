/*
 * Declares the study-period screen, keyed by an integer port: the model fetches and pushes period
 * status, stores the current port and reads and writes push times per part, and the view shows the
 * status, an advert and the current port.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PeriodStatus
import io.reactivex.Observable

interface TransContract {
  interface View:IMvpView {
    fun setupData(period: PeriodStatus?)
    fun isCheckedInsurance(): Boolean
    fun showAdvert()
    fun setupCurrentTransPort(port:Int)
  }
  interface Model:IModel {
    fun getStudentPeriod(port:Int): Observable<Base<PeriodStatus>>
    fun saveCurrentPort(currentPort:Int)
    fun getStudentNow():Observable<Base<String>>
    fun savePushTime(part:Int)
    fun getPushTime(part:Int):Long
    fun pushPeriod(port:Int): Observable<Base<Any>>
  }
}
