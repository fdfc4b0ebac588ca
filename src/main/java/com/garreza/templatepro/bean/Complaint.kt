package com.garreza.templatepro.bean

/**
 * 投诉
 */
data class Complaint(
    val periodId: String,
    var coachName: String?,
    val coachNum: String,
    val schoolName: String,
    val schoolNum: String,
    val subjectCode: String
)
