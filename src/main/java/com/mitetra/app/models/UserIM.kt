/*
 * Wraps one user_sign string; its default allows a no-argument constructor.
 */
package com.mitetra.app.models

data class UserIM(val user_sign: String = "")
