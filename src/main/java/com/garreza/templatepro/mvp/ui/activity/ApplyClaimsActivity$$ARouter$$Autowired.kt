/*
 * Fills ApplyClaimsActivity's autowired fields from the intent that launched it. orderId is read
 * as a long extra, falling back to the field's current value. safeguardDetail is parsed from a
 * string extra through ARouter's SerializationService, which is looked up again on every inject
 * call. If no such service is registered, safeguardDetail is left unchanged and an error is
 * logged.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garreza.templatepro.bean.SafeguardDetail

// ARouter finds this class by its generated name
class `ApplyClaimsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not an ApplyClaimsActivity throws ClassCastException here.
    val substitute = target as ApplyClaimsActivity
    substitute.orderId = substitute.intent.getLongExtra("orderId", substitute.orderId)
    if (null != serializationService) {
      substitute.safeguardDetail = serializationService!!.parseObject<SafeguardDetail>(substitute.intent.getStringExtra("safeguardDetail"), object : TypeWrapper<SafeguardDetail>() {

      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'safeguardDetail' in class 'ApplyClaimsActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
