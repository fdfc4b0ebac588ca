/*
 * Fills an UpdateUserInfoActivity's updateType and originalData from the intent extras of the same
 * names when ARouter injects it.
 */
package com.xx.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateUserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target class throws ClassCastException.
        val substitute = target as UpdateUserInfoActivity
        // When updateType is missing, the field's current value is kept.
        substitute.updateType = substitute.intent.getIntExtra("updateType", substitute.updateType)
        // An absent extra keeps the field's current value, "".
        substitute.originalData = substitute.intent.getStringExtra("originalData") ?: substitute.originalData
    }
}
