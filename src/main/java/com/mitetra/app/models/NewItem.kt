/*
 * Holds one feed item's text, links, images and Twitter author fields; every parameter has a
 * default, including empty nested objects.
 */
package com.mitetra.app.models

 /**
  * Only isExpansion is mutable, and it starts at -1.
  */
 class NewItem(
    val id: Long = 0,
    val content: String = "",
    val published_at: Long = 0,
    val title: String = "",
    val source: String = "",
    val created_at: Long = 0,
    val img_url: String = "",
    val url: String = "",
    val img: String = "",
    val additional: NewTwitterAttach = NewTwitterAttach(),
    val avatar: String = "",
    val twitter_nickname: String = "",//推特昵称
    val twitter_username: String = "",
    val retweet_from: NewTwitterReData = NewTwitterReData(),
    val semantic: String = "",
    var isExpansion: Int = -1,
)
