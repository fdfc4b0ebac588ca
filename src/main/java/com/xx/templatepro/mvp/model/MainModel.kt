/*
 * Holds the injected EndPoints API and a TAG taken from the runtime class's simple name.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.mvp.contract.MainContract
import javax.inject.Inject

class MainModel @Inject
constructor(api: EndPoints) : BaseModel(), MainContract.Model {

  var api = api
  private val TAG = this.javaClass.simpleName

  override fun login() {
  }

}
