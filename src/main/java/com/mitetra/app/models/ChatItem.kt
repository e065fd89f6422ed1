/*
 * Holds one chat entry as a nickname and its content, both empty by default.
 */
package com.mitetra.app.models

data class ChatItem(val nickName: String = "", val content: String = "")
