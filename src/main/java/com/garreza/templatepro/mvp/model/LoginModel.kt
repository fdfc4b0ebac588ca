/*
 * Implements login on top of EndPoints and shared preferences. The security image and login calls
 * go straight to the API, while the login flag is written locally and synchronously.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.soldatra.utils.PreferencesMgr
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.LoginParams
import com.garreza.templatepro.bean.LoginResponse
import com.garreza.templatepro.dao.UserDaoOpe
import com.garreza.templatepro.global.App
import com.garreza.templatepro.mvp.contract.LoginContract
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

class LoginModel @Inject constructor(
        var api: EndPoints,
        var userDaoOpe: UserDaoOpe

) : BaseModel(), LoginContract.Model {

    override fun updateLoginStatus(isLogin: Boolean) {
        // Uses the file name and mode held by PreferencesMgr.instance(), so the flag is stored in
        // that same preferences file.
        val preference = App.appContext.getSharedPreferences(PreferencesMgr.instance().name, PreferencesMgr.instance().mode)

        // commit writes on the calling thread before returning, and its Boolean result is not
        // checked.
        preference.edit().putBoolean("isLogin", isLogin).commit()
    }

    override fun login(phone: String, cardCode: String, carType: String, verifyCode: String): Observable<Base<LoginResponse>> {
        // The arguments are reordered into LoginParams as phone, verifyCode, carType, cardCode.
        return api.login(LoginParams(phone, verifyCode, carType, cardCode))
    }

    override fun securityCode(): Observable<ResponseBody> {
        return api.securityImage()

    }




}
