/*
 * Tracks a student's current port and its period status, and limits how often a period can be
 * pushed. On ON_CREATE it fetches the current port, stores it through the model, shows it to the
 * view and then loads that port's period. pushPeriod compares the model's stored push time with
 * the elapsed-realtime clock, and either sends the push or toasts the remaining wait.
 */
package com.xx.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import android.os.SystemClock

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PeriodStatus
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.TransContract
import com.xx.templatepro.mvp.model.TransModel
import com.xx.templatepro.util.ConvertUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TransPresenter @Inject constructor(model: TransModel, var errorHandler: RxErrorHandler) :
    BasePresenter<TransContract.View, TransContract.Model>(model) {
    /**
     * Four hours in milliseconds: 4 * 60 * 60 * 1000 = 14,400,000, the same unit that
     * SystemClock.elapsedRealtime returns.
     */
    private val FOUR_HOUR = 4 * 60 * 60 * 1000

    /**
     * Runs when the lifecycle this presenter observes reaches ON_CREATE. On success it chains into
     * getCurrentPortPeriod with the port it fetched.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getStudentCurrentPort() {
        mModel!!.getStudentNow()
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<Base<String>>(errorHandler) {
                override fun next(r: Base<String>) {
                    if (r.code == 0) {
                        // A null or non-numeric value falls back to port 1. The view gets a
                        // zero-based index, so "3" becomes 2 and the fallback becomes 0.
                        val port = r.data?.toIntOrNull() ?: 1
                        mModel.saveCurrentPort(port)
                        mRootView?.setupCurrentTransPort(port - 1)
                        getCurrentPortPeriod(port)
                    } else mRootView?.showShortToast(r.msg)
                }
            })
    }

    fun getCurrentPortPeriod(port: Int) {
        mModel!!.getStudentPeriod(port).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .doOnSubscribe(Consumer {
                mRootView?.showLoading()
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .doFinally {
                mRootView?.hideLoading()
                mRootView?.showAdvert()
            }
            .subscribe(object : ErrorHandleSubscriber<Base<PeriodStatus>>(errorHandler) {
                override fun next(t: Base<PeriodStatus>) {
                    if (t.code == 0) {
                        mRootView?.setupData(t.data)
                    } else mRootView?.showShortToast(t.msg)
                }
            })
    }

    // A part can be pushed again only after four hours since its last push
    fun pushPeriod(part: Int) {
        val pushTime = mModel.getPushTime(part)
        // Time since the stored push: a push saved 3 hours ago gives 10,800,000 ms, which is under
        // FOUR_HOUR, so the else branch reports the wait.
        val duration = SystemClock.elapsedRealtime() - pushTime
        if (duration >= FOUR_HOUR) {
            mModel!!.pushPeriod(part).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<Any>>(errorHandler) {
                    override fun next(t: Base<Any>) {
                        // Only an accepted push starts a new four-hour wait.
                        if (t.code == 0) {
                            mModel.savePushTime(part)
                            mRootView?.showSucessLoading("推送成功")
                        } else mRootView?.showShortToast(t.msg)
                    }
                })
        } else {
            val remain = FOUR_HOUR - duration
            // Integer division truncates to whole minutes: a remainder of 3,600,000 ms gives 60,
            // and 90,500 ms gives 1, before ConvertUtils formats it.
            val remainMin = (remain / 1000 / 60).toInt()
            mRootView?.showShortToast(ConvertUtils.convertToHour(remainMin) + "后可再次推送")
        }
    }
}
