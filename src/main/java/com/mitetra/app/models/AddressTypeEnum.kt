/*
 * Enumerates address kinds, with All, Neo2 and Neo3 declared in that order.
 */
package com.mitetra.app.models

enum class AddressTypeEnum {
    All,
    Neo2,
    Neo3,
}
