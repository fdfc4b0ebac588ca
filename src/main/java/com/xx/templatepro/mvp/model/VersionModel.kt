/*
 * Handles start-up calls: the advert switch from the API and a one-time device registration whose
 * result is kept in shared preferences. deviceRegister sends a request only while "token" or
 * "deviceToken" is blank. saveDeviceRegister stores both values, so once it has been given a
 * response, later deviceRegister calls return null.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.soldatra.utils.vsersionName
import com.soldatra.utils.PreferencesMgr
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.DeviceRegister
import com.xx.templatepro.bean.DeviceRegisterParams
import com.garreza.templatepro.global.App
import com.xx.templatepro.mvp.contract.VersionContract

import io.reactivex.Observable

import javax.inject.Inject

class VersionModel @Inject constructor(var api: EndPoints) : BaseModel(), VersionContract.Model {
    private val TAG = javaClass.simpleName

    override fun advertOff(): Observable<Base<Boolean>> {
        return api.advertConfig()
    }

    /**
     * Returns null instead of an Observable when both tokens are already stored, so callers must
     * check before subscribing. A missing key reads as "" and counts as blank.
     */
    override fun deviceRegister(): Observable<Base<DeviceRegister>>? {
        val token =
            App.appContext.getSharedPreferences(
                PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode
            )
                ?.getString("token", "")
                ?: ""
        val deviceToken =
            App.appContext.getSharedPreferences(
                PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode
            )
                ?.getString("deviceToken", "")
                ?: ""
        // already registered, nothing to request
        if (token.isNotBlank() && deviceToken.isNotBlank()) {
            return null
        }
        val version = App.appContext.vsersionName()
        // Builds the request from the literal "ANDROID" and the app's version name, with the last
        // two fields null.
        val params = DeviceRegisterParams("ANDROID", version, null, null)
        return api.deviceRegister(params)
    }

    /**
     * Writes token, deviceToken and isLogin in that order, each in its own edit with a synchronous
     * commit. A null response leaves preferences unchanged.
     */
    override fun saveDeviceRegister(params: DeviceRegister?) {
        params?.let {
            App.appContext.getSharedPreferences(
                PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode
            )
                ?.edit()
                ?.putString("token", it.token)
                ?.commit()
            App.appContext.getSharedPreferences(
                PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode
            )
                ?.edit()
                ?.putString("deviceToken", it.deviceToken)
                ?.commit()
            App.appContext.getSharedPreferences(
                PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode
            )
                ?.edit()
                ?.putBoolean("isLogin", it.loginFlag)
                ?.commit()
        }
    }

}
