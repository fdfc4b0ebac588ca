/*
 * Copies launch extras into a TransRecordsActivity's @Autowired fields when ARouter injection runs
 * on it. The target must be that activity, or the cast fails. For transPart, isHistory, validTime
 * and requireTime, a missing extra leaves the field's current value, so the activity's declared
 * defaults survive.
 */
package com.garreza.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransRecordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransRecordsActivity
        substitute.transPart = substitute.intent.getIntExtra("transPart", substitute.transPart)
        substitute.isHistory = substitute.intent.getBooleanExtra("isHistory", substitute.isHistory)
        substitute.validTime = substitute.intent.getIntExtra("validTime", substitute.validTime)
        substitute.requireTime = substitute.intent.getIntExtra("requireTime", substitute.requireTime)
    }
}
