/*
 * Fills the activity's transRecord field from its launch intent: the "transRecord" extra is read
 * as a string and parsed into a Period by ARouter's SerializationService. The service is looked up
 * again on each inject call. If none is registered, the field is left as it was and an error is
 * logged.
 */
package com.xx.templatepro.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.templatepro.bean.Period

class `TransRecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as TransRecordDetailActivity
        if (null != serializationService) {
            // The empty anonymous TypeWrapper subclass keeps the generic Period type at runtime,
            // so the parser knows which class to build from the string.
            substitute.transRecord = serializationService!!.parseObject(
                    substitute.intent.getStringExtra("transRecord"),
                    object : TypeWrapper<Period>() {

                    }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'transRecord' in class 'TransRecordDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
