/*
 * Links a Fragment to an integer id and an optional title.
 */
package com.mitetra.app.models

import androidx.fragment.app.Fragment

data class Pager(
    val id: Int,
    val fragment: Fragment,
    val title: String = ""
)
