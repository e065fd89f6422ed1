/*
 * Holds one account's tokens, contact details, verification statuses, payment flag and roles as an
 * immutable value.
 */
package com.mitetra.app.models

import com.google.gson.JsonObject

/**
 * Every property has a default, so Account() builds an empty value, and roles starts as an empty
 * Gson JsonObject.
 */
data class Account(
    val token: String = "",
    val token_type: String = "",
    val refresh_token: String = "",
    val email: String = "",
    val phone_number: String = "",
    val nickname: String = "",
    val realname_auth_status: Int = 0,
    val google_auth_status: Int = 0,
    val avatar: String = "",
    val area_code: String = "",
    val google_code: String = "",
    val google_valid: Boolean = false,
    val identity_id: String = "",
    val is_pay: Boolean = false,
    val roles: JsonObject = JsonObject()
)
