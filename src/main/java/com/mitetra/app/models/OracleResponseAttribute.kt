/*
 * An Attribute of type "OracleResponse" that carries an optional id, code and result.
 */
package com.mitetra.app.models

data class OracleResponseAttribute(
    val id: Long? = null,
    val code: String? = null,
    val result: String? = null
) : Attribute(type = "OracleResponse")
