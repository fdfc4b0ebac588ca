/*
 * Manages device registration through the EndPoints API and the shared preferences named by
 * PreferencesMgr. deviceRegister builds a registration request only when the stored token or
 * deviceToken is blank, and returns null otherwise. saveDeviceRegister stores a response's token,
 * deviceToken and login flag. clearDeviceRegister resets those keys so the next deviceRegister
 * call registers again.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.soldatra.utils.PreferencesMgr
import com.soldatra.utils.vsersionName
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.DeviceRegister
import com.garreza.templatepro.bean.DeviceRegisterParams
import com.garreza.templatepro.global.App
import com.garreza.templatepro.mvp.contract.VersionContract
import io.reactivex.Observable
import javax.inject.Inject

class VersionModel
@Inject
constructor(var api: EndPoints) :
    BaseModel(), VersionContract.Model {
    private val TAG = this.javaClass.simpleName

    override fun advertOff(): Observable<Base<Boolean>> {
        return api.advertConfig()
    }

    // Returns null, not an empty Observable, when both tokens are present, so callers must
    // null-check before subscribing.
    override fun deviceRegister(): Observable<Base<DeviceRegister>>? {

        //1.3版本只清除一次已保存的token
        var isVersion13 = App.appContext.vsersionName()=="1.3"
        // isClearToken is set before token is removed, so on version name "1.3" the removal runs
        // once and later saved tokens stay.
        if(isVersion13){
            if(!App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).getBoolean("isClearToken",false)){
                App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().putBoolean("isClearToken",true).commit()
                App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().remove("token").commit()
            }
        }

        var token = App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
            .getString("token", "")

        var deviceToken = App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
            .getString("deviceToken", "")

        // A missing key reads as "", which counts as blank. After clearDeviceRegister, token is
        // "0" but deviceToken is removed, so this branch still registers.
        if (token.isNullOrBlank() || deviceToken.isNullOrBlank()) {
            val params = DeviceRegisterParams(
                "ANDROID",
                App.appContext.vsersionName(),
                null,
                null
            )
            return api.deviceRegister(params)
        }
        return null
    }

    // A null response is ignored and earlier values are kept. Each key is written with its own
    // synchronous commit.
    override fun saveDeviceRegister(params: DeviceRegister?) {
        params?.let {
            App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
                .edit().putString("token", it.token).commit()
            App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
                .edit().putString("deviceToken", it.deviceToken).commit()
            App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
                .edit().putBoolean("isLogin", it.loginFlag).commit()
        }
    }

    // token is overwritten with "0" instead of removed. Removing deviceToken alone is enough to
    // make deviceRegister request again.
    override fun clearDeviceRegister() {
            App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
                .edit().putString("token", "0").commit()
            App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
                .edit().remove("deviceToken").commit()
            App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
                .edit().remove("isLogin").commit()
    }
}
