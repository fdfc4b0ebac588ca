/*
 * Declares startup steps: the model registers the device, saves the result and checks the advert
 * switch, and the view moves on to another activity.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.DeviceRegister
import io.reactivex.Observable

interface VersionContract {
  interface View:IMvpView {
    fun dispatchActivity()
  }
  interface Model:IModel {
    /**
     * The Observable itself is nullable, so callers must check it before subscribing.
     */
    fun deviceRegister(): Observable<Base<DeviceRegister>>?
    fun saveDeviceRegister(params: DeviceRegister?)
    fun advertOff(): Observable<Base<Boolean>>
  }
}
