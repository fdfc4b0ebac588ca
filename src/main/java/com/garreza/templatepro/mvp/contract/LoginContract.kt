/*
 * Pairs a login model with a login view. The model fetches the security image, sends the login
 * call and stores a login flag. The view shows the image as a Bitmap, shows an alert and can close
 * itself.
 */
package com.garreza.templatepro.mvp.contract

import android.graphics.Bitmap
import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.LoginResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface LoginContract {
    interface Model : IModel {


        /**
         * Returns a raw ResponseBody rather than a Base wrapper, so the caller must turn the bytes
         * into the Bitmap that setSecurityImage takes.
         */
        fun securityCode(): Observable<ResponseBody>

        fun login(phone: String, cardCode: String, carType: String, verifyCode: String): Observable<Base<LoginResponse>>

        /**
         * Runs synchronously, since no Observable is returned.
         */
        fun updateLoginStatus(isLogin: Boolean)


    }

    interface View : IMvpView {
        fun finishSelf()

        fun setSecurityImage(bitmap: Bitmap)

        fun showOldUserAlert()
    }

}
