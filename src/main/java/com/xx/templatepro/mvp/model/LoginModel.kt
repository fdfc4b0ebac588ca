/*
 * Implements the login model: the login fields are packed into a LoginParams for the API, the
 * security image comes back as a raw response body, and the login flag is written to the app's
 * shared preferences.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.soldatra.utils.PreferencesMgr
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.LoginParams
import com.xx.templatepro.bean.LoginResponse
import com.xx.templatepro.dao.UserDaoOpe
import com.garreza.templatepro.global.App
import com.xx.templatepro.mvp.contract.LoginContract
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

class LoginModel @Inject
constructor(api: EndPoints, userDaoOpe: UserDaoOpe) : BaseModel(), LoginContract.Model {

  var userDaoOpe = userDaoOpe
  var api = api

  override fun updateLoginStatus(isLogin: Boolean) {
    val sharedPreferences = App.appContext
        .getSharedPreferences(PreferencesMgr.instance().name,
            PreferencesMgr.instance().mode)
    // The file name and mode come from PreferencesMgr, so isLogin lands in that store's file;
    // commit writes synchronously on the calling thread.
    sharedPreferences.edit().putBoolean("isLogin",isLogin).commit()
  }

  override fun login(phone: String, cardCode: String, carType: String,
      verifyCode: String): Observable<Base<LoginResponse>> {
    // Note the mapping: carType is sent as drivingPermitted.
    return api.login(LoginParams(phone = phone,code = verifyCode,drivingPermitted = carType,cardCode = cardCode))
  }

  // The body is returned unparsed; turning it into a bitmap is left to the caller.
  override fun securityCode(): Observable<ResponseBody> {
    return api.securityImage()
  }

}
