/*
 * Holds version and download details; force_update is an Int, and every field has a default.
 */
package com.mitetra.app.models

data class VersionRes(
    var version: String = "",
    var version_code: Int = 0,
    var download_url: String = "",
    var changelog: String = "",
    var force_update: Int = 0,
    var filename: String = "",
    var md5: String = ""
)
