/*
 * Loads one page of period records, current or history, for a subject and passes it to the view.
 * When the response code is not zero, it shows the server message and an error view.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PeriodList
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.TransRecordsContract
import com.garreza.templatepro.mvp.model.TransRecordsModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TransRecordPresenter @Inject constructor(model: TransRecordsModel, var errorHandler: RxErrorHandler):
        BasePresenter<TransRecordsContract.View, TransRecordsContract.Model>(model){

    fun getPeriodList(isHistory: Boolean, isLoadMore: Boolean, page: Int, subject: Int){
        // Only isHistory, page and subject reach the model, and the view receives t.data with no
        // page information attached.
        mModel.getPeriodList(isHistory, page, subject)
                ?.subscribeOn(Schedulers.io())
                ?.retryWhen(RetryWithDelay())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.subscribe(object : ErrorHandleSubscriber<Base<PeriodList>>(errorHandler){
                    override fun next(t: Base<PeriodList>) {
                        if(t.code == 0){
                            mRootView?.updateData(t.data)
                        }else{
                            mRootView?.showShortToast(t.msg)
                            // Both steps run on failure, so the user sees the message and the list
                            // shows its error state.
                            mRootView?.showErrorView()
                        }
                    }
                })
    }

}
