/*
 * Pairs a model that registers the device and fetches an advert flag, both as Observables of Base,
 * and saves or clears the DeviceRegister result, with a view that dispatches to the next screen.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.DeviceRegister
import io.reactivex.Observable

interface VersionContract {
    interface Model : IModel {

        /**
         * The return type is nullable, so callers must handle a null Observable as well as a
         * failing one.
         */
        fun deviceRegister(): Observable<Base<DeviceRegister>>?

        fun advertOff(): Observable<Base<Boolean>>


        fun saveDeviceRegister(params: DeviceRegister?)

        fun clearDeviceRegister()
    }

    interface View : IMvpView {
        fun dispatchActivity()
    }

}
