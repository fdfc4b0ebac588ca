/*
 * Ties UserInfoModel to its view through BasePresenter, with no requests, lifecycle hooks or state
 * of its own.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.garreza.templatepro.mvp.contract.UserInfoContract
import com.garreza.templatepro.mvp.model.UserInfoModel

import javax.inject.Inject

class UserInfoPresenter @Inject constructor(model: UserInfoModel)
    :BasePresenter<UserInfoContract.View, UserInfoContract.Model>(model)
