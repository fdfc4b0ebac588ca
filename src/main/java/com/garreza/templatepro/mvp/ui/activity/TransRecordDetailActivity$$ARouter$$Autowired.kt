/*
 * Fills the activity's transRecord field from its launching intent. inject looks up a
 * SerializationService through ARouter and parses the "transRecord" string extra into a Period. If
 * no such service exists, the field is left untouched and only an error is logged.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garreza.templatepro.bean.Period

class `TransRecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransRecordDetailActivity
        val service = serializationService
        if (service != null) {
            // The anonymous TypeWrapper subclass carries the full Period type to parseObject.
            substitute.transRecord = service.parseObject<Period>(substitute.intent.getStringExtra("transRecord"), object:TypeWrapper<Period>(){}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'transRecord' in class 'TransRecordDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }

}
