/*
 * Holds the injected EndPoints API for its contract but declares no model methods of its own.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.mvp.contract.UpdateUserInfoContract

import javax.inject.Inject

class UpdateUserInfoModel @Inject constructor(var api:EndPoints) : BaseModel(),UpdateUserInfoContract.Model{
}
