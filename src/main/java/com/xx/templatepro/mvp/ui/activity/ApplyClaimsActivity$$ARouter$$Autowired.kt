/*
 * Copies intent extras into an ApplyClaimsActivity's autowired fields when ARouter injects it.
 * inject looks up a SerializationService through ARouter and reads orderId as a long. It turns the
 * safeguardDetail JSON string into a SafeguardDetail only when that service is found.
 */
package com.xx.templatepro.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.templatepro.bean.SafeguardDetail

/**
 * ARouter 按类名查找的字段注入实现
 */
class `ApplyClaimsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as ApplyClaimsActivity
        // If the extra is absent, the field keeps the value it already holds.
        substitute.orderId = substitute.intent.getLongExtra("orderId", substitute.orderId)
        if (null != serializationService) {
            substitute.safeguardDetail = serializationService!!.parseObject(
                substitute.intent.getStringExtra("safeguardDetail"),
                object : TypeWrapper<SafeguardDetail>() {}.type
            )
        } else {
            // Without the service, safeguardDetail is left unchanged and only this error is
            // logged.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'safeguardDetail' in class 'ApplyClaimsActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
