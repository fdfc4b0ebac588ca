/*
 * Holds new-user and old flags together with school id and role strings.
 */
package com.xx.templatepro.bean

data class LoginResponse(val newUser:Boolean,val schoolId:String,val role:String,val old:Boolean)
