/*
 * Declares the login flow: the model fetches a security image as a raw response body, sends the
 * login fields and records login status, while the view shows the image as a bitmap, closes itself
 * or shows an old-user alert.
 */
package com.xx.templatepro.mvp.contract

import android.graphics.Bitmap
import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.LoginResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface LoginContract {
  interface View: IMvpView {
    fun setSecurityImage(bitmap:Bitmap)
    fun finishSelf()
    fun showOldUserAlert()
  }
  interface Model:IModel {
    fun updateLoginStatus(isLogin:Boolean)
    fun login(phone:String,cardCode:String,carType:String,verifyCode:String): Observable<Base<LoginResponse>>
    fun securityCode(): Observable<ResponseBody>
  }
}
