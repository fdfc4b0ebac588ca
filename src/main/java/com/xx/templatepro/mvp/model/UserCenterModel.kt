/*
 * Backs the user center with the injected EndPoints API, for fetching the user and logging out,
 * and with UserDaoOpe, for the local user record. clearUserData wipes local state: the stored user
 * and the "currentPart" preference that TransModel writes.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.soldatra.utils.PreferencesMgr
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.garreza.templatepro.bean.User
import com.xx.templatepro.dao.UserDaoOpe
import com.garreza.templatepro.global.App
import com.xx.templatepro.mvp.contract.UserCenterContract

import io.reactivex.Observable

import javax.inject.Inject

class UserCenterModel @Inject constructor(
    var api: EndPoints,
    var userDaoOpe: UserDaoOpe
) : BaseModel(), UserCenterContract.Model {

    override fun getUserInfo(): Observable<Base<User>> {
        return api.getUserInfo()
    }

    /**
     * A null user is passed on to saveUser as is.
     */
    override fun saveUserInfoToDb(data: User?) {
        userDaoOpe.saveUser(data)
    }

    override fun logout(): Observable<Base<String>> {
        return api.logout()
    }

    override fun clearUserData() {
        userDaoOpe.clear()
        App.appContext.getSharedPreferences(
            PreferencesMgr.instance().name,
            PreferencesMgr.instance().mode
        )?.edit()?.remove(
            "currentPart"
        )?.commit()
    }
}
