/*
 * Carries one token transfer; every field has a default, so it can be built with no arguments.
 */
package com.mitetra.app.models

data class TxNep5(val txid:String = "", val asset_id:String = "", val from:String = "", val to:String = "", val amount:String = "0")
