/*
 * Copies the insuranceOrderId intent extra into a PayActivity when ARouter injection runs.
 */
package com.xx.templatepro.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
public class `PayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PayActivity
    // The field's current value is passed as the default, so a missing extra leaves it unchanged.
    substitute.insuranceOrderId = substitute.intent.getLongExtra("insuranceOrderId", substitute.insuranceOrderId)
  }
}
