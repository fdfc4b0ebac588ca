/*
 * Holds the injected EndPoints API for a contract that declares no model methods.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.mvp.contract.MyTranInfoContract
import javax.inject.Inject

class MyTranInfoModel @Inject
constructor(api: EndPoints) : BaseModel(), MyTranInfoContract.Model {

  var api = api

}
