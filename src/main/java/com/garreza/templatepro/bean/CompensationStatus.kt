/*
 * Compensation states, each carrying a Chinese display label in key.
 */
package com.garreza.templatepro.bean

enum class CompensationStatus(val key: String) {
    NON("未发起"),
    CHECKING("核赔中"),
    CHECK_OVER("核赔完成"),
    COMPENSATED("已赔付"),
    REJECT("拒绝赔付"),
    CANCEL("取消");
}
