/*
 * Wraps one page of Period records together with its paging numbers page, size and total.
 */
package com.xx.templatepro.bean

data class PeriodList(
	val list: List<Period>,
	val page: Int,
	val size: Int,
	val total: Int,
)
