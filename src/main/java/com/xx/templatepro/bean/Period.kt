package com.xx.templatepro.bean

/**
 * Each record runs from starttime to endtime as timestamps; reviewstatus is 0, 1 or 2, and
 * recheckreason matters only when it is 2.
 */
data class Period(
    val trainingdate: String, // 日期
    val starttime: Long, // 上车 时间戳
    val endtime: Long, // 下车 时间戳
    val duration: Int, // 训练时长 整型，单位：分钟
    val mileage: Float, // 训练里程 单位：公里
    val lastinstancetime: Int, // 学时 整型 单位：分
    val reviewstatus: Int, // 审核状态  0:待审核；1：审核合格；2：审核不合格
    val recheckreason: String, // 审核不通过原因  仅审核不合格时返回
    val subjcode: String, // 科目编号
    val coachName: String, // 教练名
    val carName: String, // 车牌号
    val coanum: String, // 教练资格证号
    val schName: String, // 驾校名字
    val inscode: String, // 驾校ID
    val periodId: String, // 学时ID
    val url1: String?, // 头像
    val url2: String?,
    val url3: String?,
    val rated: Int, // 是否已经打分 1=已打，0=没有
    val complaint: Boolean // 是否已经投诉
)
