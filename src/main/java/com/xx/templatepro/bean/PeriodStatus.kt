/*
 * Holds training-time figures (required, trained, valid) with a passing value, text and history
 * flag.
 */
package com.xx.templatepro.bean

data class PeriodStatus(
	val passing: Double,
	val copywriting: String,
	val requireTime: Int,
	val trainTime: Int,
	val validTime: Int,
	val trainType: String,
	val history: Boolean
)
