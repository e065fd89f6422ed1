/*
 * Immutable room record; its defaults allow a no-argument instance, which LiveDetail uses.
 */
package com.mitetra.app.models

data class LiveRoom(
    val live_room_avatar: String = "",
    val live_room_id: Long = 0,
    val live_room_name: String = ""
)
