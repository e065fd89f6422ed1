/*
 * List entry with a stream name, a group id and an open flag that defaults to false.
 */
package com.mitetra.app.models

data class LiveListItem(val stream_name: String = "", val group_id: String = "", val is_open: Boolean = false)
