@file:JvmName("UpdateUserInfoActivityKt")

package com.xx.templatepro.mvp.ui.activity

/**
 * Values expected in the updateType extra; the default -1 matches neither.
 */
const val UPDATE_USER_INFO_NAME = 1

const val UPDATE_USER_INFO_SIGNATURE = 2
