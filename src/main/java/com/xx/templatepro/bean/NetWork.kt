/*
 * Picks the server base URL from the release flag, recomputed on every read.
 */
package com.xx.templatepro.bean

data class NetWork(val isRelease: Boolean) {

    val baseUrl
        get() = if (isRelease) {
            ""
        } else {
            "http://203.0.113.10:10088"
        }

}
