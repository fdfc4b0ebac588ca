package com.garreza.templatepro.bean

data class NetWork(val isRelease:Boolean){
    val baseUrl:String
        get(){
            return if (isRelease) "http://203.0.113.10:10088" else "http://203.0.113.20:10088"
        }
}
