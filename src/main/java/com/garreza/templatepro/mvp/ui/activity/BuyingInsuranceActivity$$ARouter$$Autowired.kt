/*
 * Copies the launching intent's extras into a BuyingInsuranceActivity's fields when ARouter
 * injects it: inject looks up the serialization service, casts the target, then reads each extra
 * by its key.
 */
package com.garreza.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BuyingInsuranceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Reads the intent extras. selectPart keeps its current value when absent, and eventId becomes
     * null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a BuyingInsuranceActivity throws ClassCastException here.
        val substitute = target as BuyingInsuranceActivity
        substitute.selectPart = substitute.intent.getIntExtra("selectPart", substitute.selectPart)
        substitute.eventId = substitute.intent.getStringExtra("eventId")
    }
}
