/*
 * Defines complaint submission: the model posts ComplaintParams and returns an Observable of Base
 * with an untyped payload, and the view can close itself and receive a complaint flag.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.ComplaintParams
import io.reactivex.Observable

interface ComplainContract {
    interface Model : IModel {

        fun commitComplain(complaintParams: ComplaintParams):Observable<Base<Any>>

    }

    interface View : IMvpView {
        fun finishSelf()

        fun complaintSucess(isComplaint: Boolean)
    }

}
