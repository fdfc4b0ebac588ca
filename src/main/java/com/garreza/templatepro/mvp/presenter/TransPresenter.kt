/*
 * Drives its view by loading the student's current port and an advert on creation, then that
 * port's period status, and by letting the user push a period at most once per four hours for each
 * part. Every request runs on io, retries through RetryWithDelay, delivers on the main thread and
 * is bound to the view's lifecycle. The model holds the shared state: the port saved after the
 * first request, and the push time of each part, which pushPeriod reads and writes. A response
 * with code 0 updates the view; any other code shows r.msg as a toast.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PeriodStatus
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.TransContract
import com.garreza.templatepro.mvp.model.TransModel
import com.garreza.templatepro.util.ConvertUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * errorHandler goes to every ErrorHandleSubscriber made here; failures that never reach next are
 * left to that subscriber.
 */
class TransPresenter @Inject constructor(model: TransModel, var errorHandler: RxErrorHandler):
        BasePresenter<TransContract.View, TransContract.Model>(model){

    /**
     * Milliseconds: 1000 * 60 * 60 * 4 = 14,400,000. It is compared with differences of
     * System.currentTimeMillis(), the clock the stored push times come from.
     */
    private val FOUR_HOUR = 1000 * 60 * 60 * 4

    //获取学生当前所属派出所和广告
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getStudentCurrentPort(){
        // Both requests start together and finish independently. mRootView!! requires the view to
        // be attached when this runs, or a NullPointerException is thrown before either request is
        // sent.
        mModel?.getStudentNow()
                ?.subscribeOn(Schedulers.io())
                ?.retryWhen(RetryWithDelay())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.subscribe(object : ErrorHandleSubscriber<Base<String>>(errorHandler){
                    override fun next(r: Base<String>) {
                        if(r.code == 0){
                            // Missing or non-numeric data falls back to port 1. For example, "3"
                            // is saved as 3 and the view gets 2, so port 1 maps to index 0.
                            val port = r.data?.toIntOrNull() ?: 1
                            mModel.saveCurrentPort(port)
                            mRootView?.setupCurrentTransPort(port - 1)
                            // Chained here so the period request starts only after a port is known
                            // and saved.
                            getCurrentPortPeriod(port)
                        }else{//failure
                            mRootView?.showShortToast(r.msg)
                        }
                    }
                })
        // A non-zero code is ignored without a toast, so a failed advert leaves the view
        // unchanged.
        mModel?.getAdvert()
                ?.subscribeOn(Schedulers.io())
                ?.retryWhen(RetryWithDelay())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.subscribe(object : ErrorHandleSubscriber<Base<String>>(errorHandler){
                    override fun next(r: Base<String>) {
                        if(r.code == 0){
                            mRootView?.showAdvert(r.data)
                        }
                    }
                })
    }

    // 获取派出所期信
    fun getCurrentPortPeriod(port: Int){
        // Receives the port as saved, not the view's index. With code 0 the view gets r.data,
        // which may be null.
        mModel.getStudentPeriod(port)
                ?.subscribeOn(Schedulers.io())
                ?.retryWhen(RetryWithDelay())
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                ?.subscribe(object : ErrorHandleSubscriber<Base<PeriodStatus>>(errorHandler){
                    override fun next(r: Base<PeriodStatus>) {
                        if(r.code == 0){
                            mRootView?.setupData(r.data)
                        }else{
                            mRootView?.showShortToast(r.msg)
                        }
                    }
                })
    }

    //推送期信，距上次推送满四小时才可再次推送
    fun pushPeriod(part: Int){

        // The wait is measured for each part separately, against the time saved after that part's
        // last accepted push.
        val pushTime = mModel.getPushTime(part)

        val duration = System.currentTimeMillis() - pushTime
        if(duration >= FOUR_HOUR){
            mModel.pushPeriod(part)
                    ?.subscribeOn(Schedulers.io())
                    ?.retryWhen(RetryWithDelay())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                    ?.subscribe(object : ErrorHandleSubscriber<Base<*>>(errorHandler){
                        override fun next(t: Base<*>) {
                            // Only an accepted push starts a new four-hour wait.
                            if(t.code == 0){
                                mModel.savePushTime(part)
                                mRootView?.showSucessLoading("推送成功")
                            }else{
                                mRootView?.showShortToast(t.msg)
                            }
                        }
                    })
        }else{
            // Remaining minutes by integer division. A push one hour ago gives (14,400,000 -
            // 3,600,000) / 60,000 = 180, and any remainder under 60,000 ms gives 0.
            val restTime = (FOUR_HOUR - duration) / (1000 * 60)
            mRootView?.showShortToast("${ConvertUtils.convertToHour(restTime.toInt())}后可再次推送")
        }
    }
}
