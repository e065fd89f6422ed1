/*
 * A private singleton function that takes no arguments and does nothing when invoked.
 */
package com.mitetra.app.api.repository

private object BindAddressNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
