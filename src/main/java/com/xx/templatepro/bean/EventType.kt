/*
 * Pairs each event kind with an id and in/out tag strings, and maps an id string back to its kind.
 */
package com.xx.templatepro.bean

enum class EventType(val eventId: String, val `in`: String, val out: String) {
    AD("AD_", "AD_IN", "AD_OUT"),
    PUSH("PUSH_", "PUSH_IN", "PUSH_OUT");

    companion object {
        /**
         * 事件转换
         */
        fun transfrom(eventId: String?): EventType {
            // Only an exact match picks a kind, so any other id, including null, falls back to
            // PUSH.
            return when (eventId) {
                AD.eventId -> AD
                PUSH.eventId -> PUSH
                else -> PUSH
            }
        }
    }
}
