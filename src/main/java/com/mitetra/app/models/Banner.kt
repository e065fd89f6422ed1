/*
 * Holds one banner's image, link, numeric type and that type's name.
 */
package com.mitetra.app.models

data class Banner (

    val img: String = "",
    val link: String = "",
    val type: Int = 0,
    val type_name: String = ""

)
