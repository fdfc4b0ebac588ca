/*
 * Loads one page of period records for a subject, current or history, from the model and hands the
 * result to the view. Fetching runs on io with RetryWithDelay, results arrive on the main thread,
 * and the subscription is bound to the view's lifecycle, so the view must be attached before
 * getPeriodList is called.
 */
package com.xx.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PeriodList
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.TransRecordsContract
import com.xx.templatepro.mvp.model.TransRecordsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TransRecordPresenter @Inject constructor(model: TransRecordsModel, errorHandler: RxErrorHandler) : BasePresenter<TransRecordsContract.View, TransRecordsContract.Model>(model) {
    var errorHandler = errorHandler
    fun getPeriodList(isHistory:Boolean, isLoadMore:Boolean, page:Int, subject:Int) {
        mModel.getPeriodList(isHistory,page,subject).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView!!)).subscribe(object : ErrorHandleSubscriber<Base<PeriodList>>(errorHandler) {
            override fun next(t: Base<PeriodList>) {
                // Code 0 passes data as it is, even when null; any other code shows msg and then
                // the error view.
                if (t.code == 0) mRootView?.updateData(t.data)
                else {
                    mRootView?.showShortToast(t.msg)
                    mRootView?.showErrorView()
                }
            }
        })
    }
}
