/*
 * Mutable data class for a live session's details, holding one LiveRoom and a list of LiveUser
 * entries.
 */
package com.mitetra.app.models

/**
 * Every property has a default, so a no-argument instance is valid.
 */
data class LiveDetail(
    var close_time: Long = 0L,
    var group_id: String = "",
    var is_close: Boolean = false,
    var is_mute: Boolean = false,
    var live_cover: String = "",
    var live_name: String = "",
    var live_room_name: String = "",
    var live_record_id: Long = 0,
    var open_time: Long = 0,
    var room: LiveRoom = LiveRoom(),
    var users: ArrayList<LiveUser> = arrayListOf(),
    var num: Long = 0,
    var detail: String = ""
)
