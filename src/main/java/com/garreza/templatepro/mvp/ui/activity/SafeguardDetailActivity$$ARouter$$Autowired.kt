/*
 * Copies the "insuranceOrderId" long extra from the launching intent into
 * SafeguardDetailActivity's insuranceOrderId field when ARouter injects that activity.
 */
package com.garreza.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name from the target class name
class `SafeguardDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as SafeguardDetailActivity
        // If the extra is absent, the field keeps its current value, which is 0 unless it was set
        // earlier.
        substitute.insuranceOrderId =
            substitute.intent.getLongExtra("insuranceOrderId", substitute.insuranceOrderId)
    }
}
