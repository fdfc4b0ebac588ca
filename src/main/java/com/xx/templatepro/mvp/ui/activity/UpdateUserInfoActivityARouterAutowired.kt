package com.xx.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateUserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UpdateUserInfoActivity
        substitute.updateType = substitute.intent.getIntExtra("updateType", substitute.updateType)
        // No default is passed here, so the field takes the extra's value as given rather than
        // keeping "".
        substitute.originalData = substitute.intent.getStringExtra("originalData")
    }
}
