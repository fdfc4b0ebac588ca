/*
 * Presenter with no methods, lifecycle hooks or state of its own; it only passes its injected
 * model to BasePresenter.
 */
package com.xx.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.xx.templatepro.mvp.contract.MyTranInfoContract
import com.xx.templatepro.mvp.model.MyTranInfoModel

import javax.inject.Inject

class MyTranInfoPresenter @Inject
constructor(model: MyTranInfoModel) : BasePresenter<MyTranInfoContract.View, MyTranInfoContract.Model>(model){
}
