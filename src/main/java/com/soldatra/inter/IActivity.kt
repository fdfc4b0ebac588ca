/*
 * Lets an activity say whether its fragments get lifecycle callbacks.
 */
package com.soldatra.inter

/**
 * BaseActivity要实现的接口
 */

interface IActivity {
    fun useFragment(): Boolean
}
