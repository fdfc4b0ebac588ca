/*
 * Fetches a security-code image when the lifecycle is created and performs login. The login drives
 * a loading dialog whose dismissal this presenter handles itself as OnDialogDismissListener. login
 * keeps its Disposable so that dismissing the dialog while it is still loading cancels the
 * request. Dismissing after a success status navigates to the main activity and finishes the view.
 * A login result ends in one of three dialog outcomes: success, an old-user alert, or an error
 * message.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.soldatra.widget.OnDialogDismissListener
import com.soldatra.widget.STATUS_LOADING
import com.soldatra.widget.STATUS_SUCESS
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.LoginResponse
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.LoginContract
import com.garreza.templatepro.mvp.model.LoginModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoginPresenter @Inject constructor(model: LoginModel, var errorHandler: RxErrorHandler)
    : BasePresenter<LoginContract.View, LoginContract.Model>(model), OnDialogDismissListener {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadSecurity() {
        // The response body becomes a byte stream and is decoded into a Bitmap; use closes the
        // stream once decoding returns. Both maps come after observeOn, so decoding happens on the
        // main thread.
        mModel.securityCode()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .map { it.byteStream() }
                .map { it.use { stream -> BitmapFactory.decodeStream(stream) } }
                .subscribe(object : ErrorHandleSubscriber<Bitmap>(errorHandler) {

                    override fun next(t: Bitmap) {
                        mRootView?.setSecurityImage(t)
                    }
                })
    }

    /**
     * Replaced by each login call in onSubscribe; read by onDismiss to cancel an in-flight login.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Only errors hide the loading here via doOnError. The success and code branches change the
     * dialog state inside next instead.
     */
    fun login(phone: String, cardCode: String, carType: String, verifyCode: String) {
        mModel.login(phone, cardCode, carType, verifyCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .doOnSubscribe { mRootView?.showLoading("登录中...", listener = this@LoginPresenter) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))

                .subscribe(object : ErrorHandleSubscriber<Base<LoginResponse>>(errorHandler) {

                    // Captures the subscription's Disposable for onDismiss.
                    override fun onSubscribe(d: Disposable) {
                        loginDisposable = d
                    }

                    override fun next(re: Base<LoginResponse>) {
                        if (re.code == 0) {
                            // Status is marked true on code 0 even when data is null, in which
                            // case only the loading is hidden.
                            mModel.updateLoginStatus(true)
                            re.data?.also {
                                // An old user has the loading hidden and then sees the old-user
                                // alert. Any other user gets the success dialog; dismissing it
                                // with STATUS_SUCESS leads to gotoMainActivity through onDismiss.
                                if (it.old)
                                    mRootView?.hideLoading()?.run {
                                        mRootView?.showOldUserAlert()
                                    }
                                else
                                    mRootView?.showSucessLoading("登录成功", this@LoginPresenter)
                            } ?: mRootView?.hideLoading()
                        } else {
                            // A non-zero code switches the dialog to its error state, carrying
                            // msg.
                            mRootView?.showErrorLoading(re.msg)
                        }
                    }
                })
    }

    /**
     * STATUS_SUCESS navigates onward. STATUS_LOADING disposes the pending login unless it is
     * already disposed. Other statuses, and tag, are ignored.
     */
    override fun onDismiss(dialog: DialogInterface?, status: Int, tag: Int) {
        if (status == STATUS_SUCESS) gotoMainActivity()
        else if (status == STATUS_LOADING) {
            if (loginDisposable != null && !loginDisposable!!.isDisposed)
                loginDisposable?.dispose()
        }
    }

    /**
     * Hides the loading first, then routes through ARouter to /activity/main, and finally finishes
     * the current view.
     */
    fun gotoMainActivity() {
        mRootView?.hideLoading()
        ARouter.getInstance().build("/activity/main").navigation()
        mRootView?.finishSelf()
    }
}
