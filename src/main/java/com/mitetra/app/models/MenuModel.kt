/*
 * Holds one menu row's display data; the icons default to -1 and the tip color to 0 when unset.
 */
package com.mitetra.app.models

data class MenuModel (
    var id:Int,
    var startIcon:Int = -1,
    var label:String = "",
    var tip:String = "",
    var endIcon:Int = -1,
    var isSwitch:Boolean = false,
    var tipRed:String = "",
    var tipColor:Int = 0,
)
