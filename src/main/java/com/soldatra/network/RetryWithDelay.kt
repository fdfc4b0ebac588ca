/*
 * A retryWhen handler: each failure maps either to a timer that resubscribes or to the final
 * error.
 */
package com.soldatra.network

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * 请求失败后重试: resubscribes up to maxRetries times, retryDelaySecond apart, then passes the error on.
 */
class RetryWithDelay(private val maxRetries: Int = 3, private val retryDelaySecond: Long = 1) :
        Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * It is never reset, so an instance spends its retries once across all its uses.
     */
    private var retryCount = 0

    /**
     * With the defaults, failures one to three each wait a second, and the fourth is re-emitted.
     */
    override fun apply(attempts: Observable<Throwable>): ObservableSource<*> =
            attempts.flatMap { throwable ->
                if (++retryCount <= maxRetries) Observable.timer(retryDelaySecond, TimeUnit.SECONDS)
                else Observable.error<Long>(throwable)
            }
}
