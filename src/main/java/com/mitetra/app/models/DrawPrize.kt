/*
 * Holds one prize entry as an immutable value and flattens it to a Parcel so Android can pass it
 * between components.
 */
package com.mitetra.app.models

import android.os.Parcel
import android.os.Parcelable

data class DrawPrize(
    val id: Long = 3,
    val placeholder_img: String = "",
    val description: String = "",
    val count: Long = 1,
    val rank: Int = 1,
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly (long, string, string, long, int), or every
     * later field shifts; a null string reads back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(placeholder_img)
        parcel.writeString(description)
        parcel.writeLong(count)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawPrize> {
        override fun createFromParcel(parcel: Parcel): DrawPrize {
            return DrawPrize(parcel)
        }

        override fun newArray(size: Int): Array<DrawPrize?> {
            return arrayOfNulls(size)
        }
    }
}
