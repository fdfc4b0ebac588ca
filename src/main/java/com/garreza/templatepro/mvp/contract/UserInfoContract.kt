/*
 * Declares model and view interfaces that add no members to IModel and IMvpView.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView

interface UserInfoContract {
    interface Model : IModel {

    }

    interface View : IMvpView {

    }

}
