/*
 * Holds the injected EndPoints API for UpdateUserInfoContract.Model but adds no methods of its
 * own.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.mvp.contract.UpdateUserInfoContract

import javax.inject.Inject

class UpdateUserInfoModel @Inject constructor(var api: EndPoints) : BaseModel(), UpdateUserInfoContract.Model {
}
