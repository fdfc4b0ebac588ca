/*
 * Fills BuyingInsuranceActivity's routed fields from its launching intent when ARouter's inject is
 * called on the activity. selectPart keeps its current value when the extra is absent, while
 * eventId becomes null. The target must be this activity type, or the cast throws.
 */
package com.xx.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class-name suffix
class `BuyingInsuranceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: BuyingInsuranceActivity = target as BuyingInsuranceActivity
        substitute.selectPart = substitute.intent.getIntExtra("selectPart", substitute.selectPart)
        substitute.eventId = substitute.intent.getStringExtra("eventId")
    }
}
