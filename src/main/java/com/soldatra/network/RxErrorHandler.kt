/*
 * Gathers a context and a ResponseErrorListener through a chained Builder, and build wraps them
 * into one ErrorHandlerFactory.
 */
package com.soldatra.network

import android.content.Context

/**
 * 统一处理网络请求的错误: errors of a stream go to the ResponseErrorListener through handlerFactory.
 */
class RxErrorHandler private constructor(builder: Builder) {
    /**
     * It is made once per handler from whatever the builder held at build time, and values left
     * unset arrive as null.
     */
    val handlerFactory = ErrorHandlerFactory(builder.context, builder.responseErrorListener)

    class Builder {
        internal var context: Context? = null
        internal var responseErrorListener: ResponseErrorListener? = null

        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun responseErrorListener(listener: ResponseErrorListener): Builder {
            responseErrorListener = listener
            return this
        }

        fun build(): RxErrorHandler = RxErrorHandler(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
