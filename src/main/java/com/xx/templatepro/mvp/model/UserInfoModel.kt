/*
 * Holds the injected EndPoints API for UserInfoContract.Model but adds no methods of its own.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.mvp.contract.UserInfoContract

import javax.inject.Inject

class UserInfoModel @Inject constructor(var api: EndPoints) : BaseModel(), UserInfoContract.Model {
}
