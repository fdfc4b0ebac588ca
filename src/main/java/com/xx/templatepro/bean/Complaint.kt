/*
 * Complaint target: period, coach, school and subject fields; only coachName is nullable and
 * reassignable.
 */
package com.xx.templatepro.bean

data class Complaint(
    val periodId: String,
    var coachName: String?,
    val coachNum: String,
    val schoolName: String,
    val schoolNum: String,
    val subjectCode: String
)
