/*
 * Wraps the orhanobut Logger. Constructing an L registers a pretty-format adapter under its tag,
 * with output switched by isDebug. The static e, d, i and w methods send messages through every
 * registered adapter under a per-call tag. Each construction adds one more adapter, so messages
 * print once per adapter.
 */
package com.soldatra.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import kotlin.jvm.JvmStatic

class L(val tag: String, val isDebug: Boolean) {

    companion object {
        @JvmStatic
        fun e(tag : String ="",msg : String) {
            Logger.t(tag).e(msg)
        }
        @JvmStatic
        fun d(tag : String ="",msg : String) {
            Logger.t(tag).d(msg)
        }
        @JvmStatic
        fun i(tag : String ="",msg : String) {
            Logger.t(tag).i(msg)
        }
        @JvmStatic
        fun w(tag : String ="",msg : String) {
            Logger.t(tag).w(msg)
        }
    }

    init {
        // Each entry shows thread info and one stack method line.
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(1)
            .methodOffset(2)
            .tag(tag)
            .build()
        Logger.addLogAdapter(CustomLogAdapter(formatStrategy))
    }

    /**
     * Being inner, the adapter reads isDebug from the L instance that created it.
     */
    inner class CustomLogAdapter(formatStrategy: FormatStrategy) : AndroidLogAdapter(formatStrategy) {

        /**
         * Output is enabled only when isDebug is true, whatever the priority or tag.
         */
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return isDebug
        }
    }
}
