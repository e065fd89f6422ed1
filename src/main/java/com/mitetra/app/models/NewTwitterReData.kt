/*
 * Holds the nickname and username of the retweet source account, both defaulting to empty.
 */
package com.mitetra.app.models

class NewTwitterReData(
    val twitter_nickname: String = "",
    val twitter_username: String = "",
)
