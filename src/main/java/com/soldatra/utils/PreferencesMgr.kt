/*
 * Holds one lazily created PreferencesMgr with the file name "sp_default" and MODE_PRIVATE, which
 * every spHelper call reads.
 */
package com.soldatra.utils

import android.content.Context

class PreferencesMgr private constructor(val name: String, val mode: Int) {
    object Holder {
        val instance = PreferencesMgr("sp_default", Context.MODE_PRIVATE)
    }
    companion object {
        fun instance(): PreferencesMgr = Holder.instance
    }
}
