/*
 * Mixes two kinds of call. Network calls keyed by an integer port push a period and read a
 * PeriodStatus, and further calls fetch an advert string and a student string. Plain synchronous
 * calls read and save a push time per part and save the current port. The view shows the port, the
 * status and an advert URL, and reports whether insurance is checked.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PeriodStatus
import io.reactivex.Observable

interface TransContract {
    interface Model : IModel {


        fun pushPeriod(port: Int): Observable<Base<Any>>

        fun getStudentPeriod(port: Int): Observable<Base<PeriodStatus>>

        fun getAdvert(): Observable<Base<String>>

        fun getStudentNow(): Observable<Base<String>>

        /**
         * Returns a Long synchronously, unlike the Observable-based calls above.
         */
        fun getPushTime(part: Int): Long

        fun savePushTime(part: Int)


        fun saveCurrentPort(currentPort: Int)
    }

    interface View : IMvpView {

        fun setupCurrentTransPort(port: Int)

        fun setupData(period: PeriodStatus?)

        fun showAdvert(url: String?)

        fun isCheckedInsurance(): Boolean
    }

}
