/*
 * A governance candidate that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fourteen properties in declaration order and the Parcel constructor
 * reads them back in that same order, so any new property must be added at the same position in
 * both. CREATOR is the companion the platform looks up to rebuild instances and arrays.
 */
package com.mitetra.app.models.Neo3

import android.os.Parcel
import android.os.Parcelable

/**
 * An N3 candidate; vote marks the one the current account voted for.
 */
data class GovernanceItem(
    val public_key: String = "",
    val votes: String = "0",
    val name: String? = null,
    val logo: String? = null,
    val location: String? = null,
    val is_validator: Boolean? = null,
    val is_committee: Boolean? = null,
    val address: String? = null,
    val desc: String? = null,
    val website: String? = null,
    val email: String? = null,
    val telegram: String? = null,
    val github: String? = null,
    var vote: Boolean = false
) : Parcelable {
    val isVote: Boolean? get() = vote

    /**
     * The fallbacks only satisfy the non-null types; writeToParcel never writes null for
     * public_key or votes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "0",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(public_key)
        parcel.writeString(votes)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(location)
        // writeValue keeps null distinct from false, matching the readValue calls in the Parcel
        // constructor.
        parcel.writeValue(is_validator)
        parcel.writeValue(is_committee)
        parcel.writeString(address)
        parcel.writeString(desc)
        parcel.writeString(website)
        parcel.writeString(email)
        parcel.writeString(telegram)
        parcel.writeString(github)
        // The Boolean vote travels as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (vote) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GovernanceItem> {
        override fun createFromParcel(parcel: Parcel): GovernanceItem = GovernanceItem(parcel)

        override fun newArray(size: Int): Array<GovernanceItem?> = arrayOfNulls(size)
    }
}
