/*
 * A private singleton function that takes no arguments and returns an empty string when invoked.
 */
package com.mitetra.app.api.repository

private object RPCConfigEmptyResponse : () -> String {
    override fun invoke(): String = ""
}
