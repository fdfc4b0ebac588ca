/*
 * Provides an injectable model for this screen that holds an EndPoints reference and adds no
 * methods of its own.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.mvp.contract.MyTranInfoContract
import javax.inject.Inject

class MyTranInfoModel @Inject constructor(var api: EndPoints) : BaseModel(), MyTranInfoContract.Model
