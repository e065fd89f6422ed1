/*
 * Lists the two wallet types and gives the name of the type other than the receiver.
 */
package com.mitetra.app.models

import com.mitetra.app.utils.SharedPrefUtils

enum class WalletTypeEnum {
    Neo2, Neo3;

    fun getAnotherType(currentType: String = SharedPrefUtils.walletType): String {
        // The result depends only on this constant, not on currentType: Neo2 yields "Neo3" and
        // Neo3 yields "Neo2".
        return values().lastOrNull { it.name != this.name }?.name ?: ""
    }
}
