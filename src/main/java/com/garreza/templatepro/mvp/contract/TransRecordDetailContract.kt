/*
 * Pairs a model that fetches a Boolean complaint status for a pid string, as an Observable of
 * Base, with a view that supplies a nullable pid and sets the complaint button state.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import io.reactivex.Observable

interface TransRecordDetailContract {
    interface Model : IModel {


        fun getComplaintStatus(pid: String): Observable<Base<Boolean>>

    }

    interface View : IMvpView {

        fun setComplaintBtnEnable(isComplaint: Boolean)

        fun getPid(): String?
    }

}
