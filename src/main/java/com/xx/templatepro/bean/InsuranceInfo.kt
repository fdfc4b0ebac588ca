/*
 * Groups an optional user, an insurance product and bank card code and name.
 */
package com.xx.templatepro.bean

import com.garreza.templatepro.bean.User

data class InsuranceInfo(
        val user: User?,
        val insurance: Insurance,
        val bankCardCode: String,
        val bankName: String)
