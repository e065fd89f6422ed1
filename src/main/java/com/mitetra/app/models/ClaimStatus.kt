/*
 * Three claim states, each carrying an integer status code.
 */
package com.mitetra.app.models

enum class ClaimStatus(val status: Int) {
    /**
     * The codes run 0, 1 and 2 in declaration order, so each status matches its ordinal.
     */
    Claim(0),Claiming(1),Success(2)
}
