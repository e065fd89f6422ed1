/*
 * Carries a dapp method call with untyped params and a changeable ID.
 */
package com.mitetra.app.models

data class Neo3DappMessage(val method: String, var params: Any, var ID: String)
