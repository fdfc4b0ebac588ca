/*
 * Two event kinds, each with an id prefix and in and out names; transfrom maps a stored id back to
 * its kind.
 */
package com.garreza.templatepro.bean

enum class EventType(val eventId: String, val `in`: String, val out: String) {
    AD(
            "AD_",
            "AD_IN",
            "AD_OUT"
    ),
    PUSH(
            "PUSH_",
            "PUSH_IN",
            "PUSH_OUT"
    ),
    ;

    companion object{
        /**
         * Compares the id exactly against each prefix: "AD_" yields AD, while null or any unknown
         * id falls back to PUSH.
         */
        fun transfrom(eventId:String?):EventType{
            if(EventType.AD.eventId == eventId){
                return EventType.AD
            }
            if(EventType.PUSH.eventId == eventId){
                return EventType.PUSH
            }
            return EventType.PUSH
        }
    }

}
