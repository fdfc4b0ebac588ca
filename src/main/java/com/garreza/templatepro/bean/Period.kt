/*
 * Immutable record of one training period with its date, start and end times, review state, coach,
 * car and school names; the three image URLs are its only nullable fields.
 */
package com.garreza.templatepro.bean

data class Period(
    val trainingdate: String,
    val starttime: Long,
    val endtime: Long,
    val duration: Int,
    val mileage: Float,
    val lastinstancetime: Int,
    val reviewstatus: Int,
    val recheckreason: String,
    val subjcode: String,
    val coachName: String,
    val carName: String,
    val coanum: String,
    val schName: String,
    val inscode: String,
    val periodId: String,
    val url1: String?,
    val url2: String?,
    val url3: String?,
    val rated: Int,
    val complaint: Boolean
)//培训信息
