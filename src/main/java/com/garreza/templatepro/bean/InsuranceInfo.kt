/*
 * Pairs an insurance product with its user, who may be absent as null.
 */
package com.garreza.templatepro.bean

data class InsuranceInfo (
        val user:User?,
        val insurance:Insurance
)
