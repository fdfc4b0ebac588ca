/*
 * Pairs a model that fetches the User and logs out through Observables, and saves or clears local
 * user data synchronously, with a view that shows the user and reacts to a successful logout.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.User
import io.reactivex.Observable

interface UserCenterContract {
    interface Model : IModel {

        fun getUserInfo(): Observable<Base<User>>

        fun logout(): Observable<Base<String>>

        /**
         * Accepts null, so the nullable user data from a result can be passed straight through.
         */
        fun saveUserInfoToDb(data: User?)

        fun clearUserData()
    }

    interface View : IMvpView {

        fun setupUserInfo(user: User?)

        fun logoutSucess()
    }

}
