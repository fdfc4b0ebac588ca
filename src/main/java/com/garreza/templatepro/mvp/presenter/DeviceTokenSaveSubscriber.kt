/*
 * Saves a device-registration response through the presenter's model, but only when its code is 0.
 * Other codes are silently ignored, and stream errors go to the RxErrorHandler-based parent.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.network.RxErrorHandler
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.DeviceRegister
import com.garreza.templatepro.global.ErrorHandleSubscriber

class DeviceTokenSaveSubscriber(errorHandle: RxErrorHandler, private val presenter: VersionPresenter) : ErrorHandleSubscriber<Base<DeviceRegister?>>(errorHandle) {

    override fun next(t: Base<DeviceRegister?>) {
        if (t.code == 0) {
            presenter.mModel.saveDeviceRegister(t.data)
        }
    }
}
