/*
 * Policy states, each carrying its Chinese display label in key.
 */
package com.garreza.templatepro.bean

//保险状态
enum class PolicyStatus(val key:String){
    VALID("已生效"),
    INVALID("已失效"),
    UNHANDLED("待处理"),
    HANDLED("已投保")
}
