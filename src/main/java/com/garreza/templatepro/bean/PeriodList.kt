/*
 * One page of Period items, with its page number, page size and total count.
 */
package com.garreza.templatepro.bean

data class PeriodList(
    val list: List<Period>,
    val page: Int,
    val size: Int,
    val total: Int
)
