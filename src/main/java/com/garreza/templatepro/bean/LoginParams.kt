package com.garreza.templatepro.bean

/**
 * 请求参数
 */
data class LoginParams(
        val phone: String,//账号 手机号
        val code: String,//验证码
        val drivingPermitted: String,//准驾车型代码
        val cardCode: String//证件号码
)
