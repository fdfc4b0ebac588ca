package com.garreza.templatepro.bean

//学期状态
data class PeriodStatus(
    val passing: Double,
    val copywriting: String,
    val requireTime: Int,
    val trainTime: Int,
    val validTime: Int,
    val trainType: String,
    val history: Boolean
)
