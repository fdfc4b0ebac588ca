/*
 * Base RxJava observer that passes each value to the subclass's next() and each error to the
 * RxErrorHandler's handler factory. A value that is a Base with code 402 first opens the login
 * route.
 */
package com.garreza.templatepro.global

import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.network.ErrorHandlerFactory
import com.soldatra.network.RxErrorHandler
import com.garreza.templatepro.bean.Base

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ErrorHandleSubscriber<T>(rxErrorHandler: RxErrorHandler) : Observer<T> {
    private lateinit var mHandlerFactory: ErrorHandlerFactory

    init {
        mHandlerFactory = rxErrorHandler.handlerFactory
    }

    override fun onSubscribe(d: Disposable) {
    }

    abstract fun next(t: T)

    override fun onNext(t: T) {
        // 402: not logged in, go to the login page
        if (t is Base<*>&&t.code == 402) {
            ARouter.getInstance().build(ACTIVITY_LOGIN).navigation()
        }
        // next() still runs after the login redirect, so subclasses also receive the 402 response.
        next(t)
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
        mHandlerFactory.handleError(t)
    }

    override fun onComplete() {
    }
}
