/*
 * Two transaction states, each paired with the Int value stored for it.
 */
package com.mitetra.app.models

/**
 * status is the Int kept in the Status column: 0 while the transaction is not yet confirmed.
 */
enum class TxStatus(val status: Int) {
    Confirming(0), Success(1)
}
