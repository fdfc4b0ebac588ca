/*
 * Fills ComplainActivity's complaint field from its launching intent: inject looks up ARouter's
 * SerializationService and, when one is found, parses the "complaint" string extra into a
 * Complaint; without the service it only logs an error and leaves the field as it was.
 */
package com.xx.templatepro.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.templatepro.bean.Complaint

class `ComplainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target : Any){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute : ComplainActivity =target as ComplainActivity 
        if(serializationService != null){
            // The anonymous TypeWrapper subclass keeps the generic Complaint type available at
            // runtime, so the parser knows which class to build.
            substitute.complaint = serializationService!!.parseObject(substitute.intent.getStringExtra("complaint"), object : TypeWrapper<Complaint>() {}.type)
        } else Log.e("ARouter::", "You want automatic inject the field 'complaint' in class 'ComplainActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
}
