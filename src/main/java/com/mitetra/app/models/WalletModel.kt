/*
 * Wallet record whose accounts have no default and must be passed in; only name and accounts can
 * be reassigned.
 */
package com.mitetra.app.models

import java.util.ArrayList

data class WalletModel(
    var name: String = "miteTra",
    val version: String = "1.0",
    val scrypt: ScryptModel = ScryptModel(),
    var accounts: ArrayList<AccountModel>,
    val extra: Any? = null
)
