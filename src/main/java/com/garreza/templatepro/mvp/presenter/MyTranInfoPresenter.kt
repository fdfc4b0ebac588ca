/*
 * Presenter that joins the MyTranInfoContract view to MyTranInfoModel through BasePresenter and
 * adds no behaviour of its own.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.garreza.templatepro.mvp.contract.MyTranInfoContract
import com.garreza.templatepro.mvp.model.MyTranInfoModel
import javax.inject.Inject

class MyTranInfoPresenter @Inject constructor(model: MyTranInfoModel) :
    BasePresenter<MyTranInfoContract.View, MyTranInfoContract.Model>(model) {

}
