/*
 * Fills the ARouter-autowired insuranceOrderId of SafeguardDetailActivity. inject casts the target
 * and reads the Long extra from its intent.
 */
package com.xx.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the autowired insuranceOrderId of [SafeguardDetailActivity] from its intent extras.
 */
class `SafeguardDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SafeguardDetailActivity
        // The field's current value, 0 unless set earlier, is the default, so a missing extra
        // leaves it unchanged.
        substitute.insuranceOrderId = substitute.intent
                .getLongExtra("insuranceOrderId", substitute.insuranceOrderId)
    }
}
