/*
 * Provides the main model, built by injection with an EndPoints instance.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.mvp.contract.MainContract
import javax.inject.Inject

class MainModel @Inject constructor(var api: EndPoints) : BaseModel(), MainContract.Model {


    private val TAG = MainModel::class.java.simpleName


    override fun login() {

    }

}
