/*
 * Describes a swappable token and makes it Parcelable so it can travel in Android Intents and
 * Bundles. The Parcel constructor and writeToParcel must keep the same field order and types.
 */
package com.mitetra.app.models

import android.os.Parcel
import android.os.Parcelable

data class SwapAsset(
    val name: String = "",
    val symbol: String = "",
    val address: String = "",
    var balance: String = "0",
    val decimals: Int = 8,
    val chain: String = "",
    val poolId: Int = 1
) : Parcelable {
    /**
     * An empty address yields an empty string; otherwise the lowercased chain becomes the path
     * segment, with "neo" in any case mapped to "neo2", so chain "Eth" gives
     * ".../eth/<address>.png".
     */
    fun logUrl(): String {
        return if (address.isEmpty()) ""
        else "https://cdn.tokenlogos.example/logo/${if (chain.lowercase() == "neo") "neo2" else chain.lowercase()}/${address}.png"
    }

    /**
     * Any null string read back becomes "", so a restored asset never holds null text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(address)
        parcel.writeString(balance)
        parcel.writeInt(decimals)
        parcel.writeString(chain)
        parcel.writeInt(poolId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android finds a Parcelable's factory by that static field name.
     */
    companion object CREATOR : Parcelable.Creator<SwapAsset> {
        override fun createFromParcel(parcel: Parcel): SwapAsset {
            return SwapAsset(parcel)
        }

        override fun newArray(size: Int): Array<SwapAsset?> {
            return arrayOfNulls(size)
        }
    }
}
