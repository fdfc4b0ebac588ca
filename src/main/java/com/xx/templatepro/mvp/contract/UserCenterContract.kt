/*
 * Declares the user center flow: the model logs out, clears local user data, fetches user info and
 * stores it through saveUserInfoToDb, while the view shows the user or logout success.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.garreza.templatepro.bean.User
import io.reactivex.Observable

interface UserCenterContract {
  interface View: IMvpView {
    fun logoutSucess()
    fun setupUserInfo(user: User?)
  }
  interface Model:IModel {
    fun logout(): Observable<Base<String>>
    fun clearUserData()
    fun saveUserInfoToDb(data: User?)
    fun getUserInfo():Observable<Base<User>>
  }
}
