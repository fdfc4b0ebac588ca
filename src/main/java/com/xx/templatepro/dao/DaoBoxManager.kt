/*
 * Keeps one shared ObjectBox store for the app, opened by build with query logging under a fixed
 * name, and clears every User entity through it on delete.
 */
package com.xx.templatepro.dao

import android.content.Context

import com.xx.templatepro.bean.MyObjectBox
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

    /**
     * Must run before boxStore, delete or UserDaoOpe.instance is first read, since the lateinit
     * field throws until it is assigned.
     */
    fun build(context: Context) {
        boxStore = MyObjectBox.builder()
                .debugFlags(DebugFlags.LOG_QUERIES)
                .name("ctcint_db")
                .androidContext(context.applicationContext).build()
    }

    fun delete() {
        boxStore.boxFor(User::class.java).removeAll()
    }
}
