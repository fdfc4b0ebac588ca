/*
 * Keeps one shared ObjectBox store, named ctcint_db with query logging on. build must run before
 * boxStore or delete are used, because the lateinit property throws until it is set.
 */
package com.garreza.templatepro.dao

import android.content.Context
import com.garreza.templatepro.bean.MyObjectBox
import com.garreza.templatepro.bean.User
import io.objectbox.BoxStore
import io.objectbox.DebugFlags

class DaoBoxManager {

    companion object {
        val instance: DaoBoxManager
            get() = Holder.instance
    }

    object Holder {
        val instance = DaoBoxManager()
    }

    lateinit var boxStore: BoxStore
        private set

    fun build(context: Context) {
        boxStore = MyObjectBox.builder()
                .debugFlags(DebugFlags.LOG_QUERIES)
                .name("ctcint_db")
                .androidContext(context.applicationContext)
                .build()
    }

    /**
     * Removes every User row and leaves other entity boxes untouched.
     */
    fun delete() {
        boxStore.boxFor(User::class.java).removeAll()
    }
}
