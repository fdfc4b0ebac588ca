/*
 * Fills PayActivity's insuranceOrderId from the intent that launched it when ARouter injects the
 * activity, fetching ARouter's SerializationService beforehand.
 */
package com.garreza.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayActivity
        // The field's current value is the default, so a missing extra keeps it unchanged, 0
        // unless set earlier.
        substitute.insuranceOrderId = substitute.intent.getLongExtra("insuranceOrderId",
                substitute.insuranceOrderId)
    }
}
