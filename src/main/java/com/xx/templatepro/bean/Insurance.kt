package com.xx.templatepro.bean

/**
 * Only images and insureNotice may be null.
 */
data class Insurance(
        val id: Int,
        val images: String?,//'图片',
        val insureNotice: String?,// '购买须知',
        val name: String,// '保险名称',
        val price: Double,// '保险金额',
        val validTime: Int// '有效期几个月',
)
