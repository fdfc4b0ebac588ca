/*
 * Fills WebActivity.url from the launching intent's url extra when ARouter injects the activity,
 * and keeps the existing value when that extra is absent.
 */
package com.xx.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: WebActivity = target as WebActivity
        // With no extra, url keeps its empty default.
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
    }
}
