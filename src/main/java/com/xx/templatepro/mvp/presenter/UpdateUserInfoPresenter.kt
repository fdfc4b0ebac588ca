/*
 * Binds UpdateUserInfoModel to the UpdateUserInfoContract view through BasePresenter and adds no
 * behaviour of its own.
 */
package com.xx.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.xx.templatepro.mvp.contract.UpdateUserInfoContract
import com.xx.templatepro.mvp.model.UpdateUserInfoModel
import javax.inject.Inject

class UpdateUserInfoPresenter @Inject constructor(model: UpdateUserInfoModel) : BasePresenter<UpdateUserInfoContract.View, UpdateUserInfoContract.Model>(model) {
}
