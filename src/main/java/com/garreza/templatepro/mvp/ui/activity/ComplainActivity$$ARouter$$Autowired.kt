/*
 * Reads the "complaint" string extra from a ComplainActivity's intent and turns it into a
 * Complaint through ARouter's SerializationService. When no such service is found, it logs an
 * error and leaves the field unset.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garreza.templatepro.bean.Complaint

/**
 * Injects the @Autowired fields of ComplainActivity; ARouter finds this class by its name.
 */
class `ComplainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up again on every inject call, so the field holds whatever the latest
    // lookup returned.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ComplainActivity
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass carries the Complaint type to parseObject.
      substitute.complaint = serializationService!!.parseObject(substitute.getIntent().getStringExtra("complaint"), object : TypeWrapper<Complaint>() {

      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'complaint' in class 'ComplainActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
