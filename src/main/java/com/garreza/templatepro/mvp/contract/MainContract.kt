/*
 * Declares an empty main view and a model with a single login call that takes no arguments and
 * returns nothing.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView

interface MainContract {
    interface Model : IModel {
        fun login()

    }

    interface View : IMvpView {

    }

}
