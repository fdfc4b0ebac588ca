/*
 * Copies intent extras into a TransRecordsActivity: inject casts its target to that activity and
 * reads four extras under keys matching the field names, after first looking up a
 * SerializationService through ARouter.
 */
package com.xx.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransRecordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransRecordsActivity
        // Each extra falls back to the field's current value, so a missing key keeps the
        // initializer; for example, transPart stays 0.
        substitute.transPart = substitute.intent.getIntExtra("transPart", substitute.transPart)
        substitute.isHistory = substitute.intent.getBooleanExtra("isHistory", substitute.isHistory)
        substitute.validTime = substitute.intent.getIntExtra("validTime", substitute.validTime)
        substitute.requireTime = substitute.intent.getIntExtra("requireTime", substitute.requireTime)
    }
}
