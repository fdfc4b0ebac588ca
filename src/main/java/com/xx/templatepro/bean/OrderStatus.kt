/*
 * Lists order states; each one carries a Chinese display label in key.
 */
package com.xx.templatepro.bean

enum class OrderStatus(val key: String) {

    UNPAID("未支付"),
    PAID("已支付"),
    CANCEL("已取消"),
    DONE("已完成"),
    REFUND("已退款"),
}
