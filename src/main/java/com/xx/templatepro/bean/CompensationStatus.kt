/*
 * Compensation states; each constant's key holds its Chinese label, such as "已赔付" for COMPENSATED.
 */
package com.xx.templatepro.bean

enum class CompensationStatus(val key: String) {
    
    NON("未发起"),
    CHECKING("核赔中"),
    CHECK_OVER("核赔完成"),
    COMPENSATED("已赔付"),
    REJECT("拒绝赔付"),
    CANCEL("取消"),

}
