/*
 * Insurance product with its price and validity period; the images and notice may be null.
 */
package com.garreza.templatepro.bean

data class Insurance (
        val id:Int,
        val images:String?,
        val insureNotice:String?,
        val name:String,
        val price:Double,
        val validTime:Int
)
