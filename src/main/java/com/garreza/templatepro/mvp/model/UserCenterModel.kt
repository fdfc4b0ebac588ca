/*
 * Fetches and caches the user profile and handles logout. A fetched User is persisted through
 * UserDaoOpe by saveUserInfoToDb. The logout server call is separate from clearUserData, which
 * wipes the local user record and the saved current part.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.soldatra.utils.PreferencesMgr
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.dao.UserDaoOpe
import com.garreza.templatepro.global.App
import com.garreza.templatepro.mvp.contract.UserCenterContract

import io.reactivex.Observable

import javax.inject.Inject

class UserCenterModel @Inject constructor(var api:EndPoints, var userDaoOpe: UserDaoOpe) : BaseModel(), UserCenterContract.Model{
    override fun getUserInfo(): Observable<Base<User>> = api.getUserInfo()
    override fun saveUserInfoToDb(data: User?) {
        userDaoOpe.saveUser(data)
    }
    override fun logout(): Observable<Base<String>> = api.logout()
    override fun clearUserData() {
        userDaoOpe.clear()
        // Removes the "currentPart" key that TransModel.saveCurrentPort writes, so the next
        // session does not inherit the last selected part.
        App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().remove("currentPart").commit()
    }


}
