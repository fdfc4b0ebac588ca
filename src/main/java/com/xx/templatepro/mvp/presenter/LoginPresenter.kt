/*
 * Drives a login screen: on ON_CREATE it fetches a security-code image and shows it, and login
 * sends the credentials and reports the result through a loading dialog. Both requests run on an
 * IO thread with delayed retry, deliver on the main thread, are bound to the view's lifecycle and
 * send failures to errorHandler. The dialog reports its dismissal back through onDismiss, which
 * either navigates on or cancels the pending login through loginDisposable. Both methods need
 * mRootView to be non-null when called, because the !! throws otherwise.
 */
package com.xx.templatepro.mvp.presenter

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
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.LoginResponse
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.LoginContract
import com.xx.templatepro.mvp.model.LoginModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@Suppress("NAME_SHADOWING")
class LoginPresenter @Inject
constructor(model: LoginModel, errorHandler: RxErrorHandler)
    : BasePresenter<LoginContract.View, LoginContract.Model>(model), OnDialogDismissListener {

     // Passed to each ErrorHandleSubscriber, so failures of both requests go through the same
     // handler.
     var errorHandler: RxErrorHandler
    // Set when the login stream subscribes and read by onDismiss. Only the latest login call is
    // kept.
    private var loginDisposable: Disposable? = null

    init {
        this.errorHandler = errorHandler
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadSecurity() {
        // The decode maps come after observeOn, so the bytes are read and decoded on the main
        // thread. use closes the stream after decoding.
        mModel?.securityCode()

         ?.subscribeOn(Schedulers.io())

         ?.retryWhen(RetryWithDelay())

         ?.observeOn(AndroidSchedulers.mainThread())

         ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))

         ?.map { responseBody -> responseBody.byteStream() }

         ?.map { inputStream -> inputStream.use { BitmapFactory.decodeStream(it) } }

         ?.subscribe(object : ErrorHandleSubscriber<Bitmap>(errorHandler) {
        override fun next(t: Bitmap) {
        mRootView?.setSecurityImage(t)
        }
    })
    }

    fun login(phone: String, cardCode: String, carType: String, verifyCode: String) {
        // retryWhen sits above doOnSubscribe, so a retry does not show the loading dialog again.
        // doOnError hides the dialog before errorHandler receives the error.
        mModel?.login(phone, cardCode, carType, verifyCode)?.subscribeOn(Schedulers.io())?.retryWhen(RetryWithDelay())?.doOnSubscribe(object : Consumer<Disposable> {

            override fun accept(disposable: Disposable) {
                // Passing this presenter as listener routes the dialog's dismissal to onDismiss.
                mRootView?.showLoading("登录中...", listener = this@LoginPresenter)
            }
        })?.observeOn(AndroidSchedulers.mainThread())?.doOnError { mRootView?.hideLoading() }?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))?.subscribe(object : ErrorHandleSubscriber<Base<LoginResponse>>(errorHandler) {

            // Captures the subscription so that dismissing the loading dialog can cancel this
            // request.
            override fun onSubscribe(d: Disposable) {
                loginDisposable = d

            }

            override fun next(re: Base<LoginResponse>) {
                // Only code 0 counts as success. The login status is stored before the old-user
                // check, so both branches keep it. With null data only the loading is hidden.
                if (re.code == 0) {
                    mModel?.updateLoginStatus(true)
                    re.data?.let {
                        // Old users get the dialog hidden and an alert, with no navigation from
                        // here.
                        if(it.old){
                            mRootView?.hideLoading()
                            mRootView?.showOldUserAlert()
                        }else{
                            // Dismissing this success dialog reaches onDismiss with STATUS_SUCESS,
                            // which calls gotoMainActivity.
                            mRootView?.showSucessLoading("登录成功", this@LoginPresenter)
                        }
                    } ?: mRootView?.hideLoading()
                } else {
                    // Any non-zero code shows the server message in the dialog's error state.
                    mRootView?.showErrorLoading(re.msg)
                }
            }
        })
    }


    // tag is ignored, and any status other than these two does nothing.
    override fun onDismiss(dialog: DialogInterface?, status: Int, tag: Int) {


        if (status == STATUS_SUCESS)//登录成功
        {
            gotoMainActivity()
        } else if (status == STATUS_LOADING)//取消登录
        {
            // Skips disposal when no login was started or its subscription is already disposed.
            loginDisposable?.takeIf { !loginDisposable!!.isDisposed }?.let {
                loginDisposable?.dispose()
            }
        }
    }
    // Runs after a successful login: it hides the dialog, routes to the main activity path and
    // finishes the login view.
    fun gotoMainActivity(){
        mRootView?.hideLoading()
        ARouter.getInstance().build("/activity/main").navigation()
        mRootView?.finishSelf()
    }
}
