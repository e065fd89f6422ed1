/*
 * Wraps a single message count, which is zero when none is given.
 */
package com.mitetra.app.models

data class MsgCount(
    val count: Long = 0
)
