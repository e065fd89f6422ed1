/*
 * Banner record whose four fields all have defaults, so it can be built without arguments.
 */
package com.mitetra.app.models

data class LiveBanner(
    val img_url : String = "" ,
    val link : String = "" ,
    val live_record_id : Long = 0 ,
    val type : Int = 0
)
