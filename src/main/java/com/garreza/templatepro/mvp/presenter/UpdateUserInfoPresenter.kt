/*
 * Ties UpdateUserInfoModel to its view through BasePresenter and adds no requests or state of its
 * own.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.garreza.templatepro.mvp.contract.UpdateUserInfoContract
import com.garreza.templatepro.mvp.model.UpdateUserInfoModel

import javax.inject.Inject

class UpdateUserInfoPresenter @Inject constructor(model: UpdateUserInfoModel)
    :BasePresenter<UpdateUserInfoContract.View, UpdateUserInfoContract.Model>(model)
