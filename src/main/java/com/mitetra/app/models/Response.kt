/*
 * Generic envelope in which result and data share type T, and error_code defaults to -1.
 */
package com.mitetra.app.models

data class Response<T>(
    val result: T,

    val bool_status: Boolean = true,

    val status: String = "",

    val response_time: Long = 0,

    val msg: String = "",

    val error_code: Int = -1,

    val data: T
)
