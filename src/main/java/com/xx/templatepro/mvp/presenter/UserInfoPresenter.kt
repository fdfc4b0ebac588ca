/*
 * Injects UserInfoModel into BasePresenter for the UserInfoContract view and defines no members of
 * its own.
 */
package com.xx.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.xx.templatepro.mvp.contract.UserInfoContract
import com.xx.templatepro.mvp.model.UserInfoModel
import javax.inject.Inject

class UserInfoPresenter @Inject constructor(model: UserInfoModel) : BasePresenter<UserInfoContract.View, UserInfoContract.Model>(model) {
}
