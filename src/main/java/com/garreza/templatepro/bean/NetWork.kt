package com.garreza.templatepro.bean

data class NetWork(val isRelease:Boolean){
    val baseUrl:String
        get(){
            // The system property garreza.baseUrl points the app at another server, such as the replacement on this machine.
            System.getProperty("garreza.baseUrl")?.let { return it }
            return if (isRelease) "http://203.0.113.10:10088" else "http://203.0.113.20:10088"
        }
}
