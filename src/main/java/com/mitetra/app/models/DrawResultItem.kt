/*
 * Describes one result entry with its prize details, rank, listed accounts and two flags, and
 * serializes it to a Parcel so it can travel inside DrawResult.
 */
package com.mitetra.app.models

import android.os.Parcel
import android.os.Parcelable

data class DrawResultItem(
    val id: Long = 0,
    val count: Long = 0,
    val type: Int = 0,
    val description: String = "",
    val placeholder_img: String = "https://cdn.example/image/ca48323e4aedabeda64c6ba3ba320c10.jpeg",
    val users: ArrayList<Account> = arrayListOf(),
    val rank: Int = 0,
    val is_send: Boolean = false,
    val is_fill: Boolean = false
) : Parcelable {

    /**
     * Reads mirror writeToParcel: long, long, int, two strings, the users list, int, then two
     * bytes; any nonzero byte reads as true and null strings become empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ArrayList<Account>().apply {
            // readList appends into the new list using Account's class loader, so users keeps its
            // written order.
            parcel.readList(this, Account::class.java.classLoader)
        },
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(count)
        parcel.writeInt(type)
        parcel.writeString(description)
        parcel.writeString(placeholder_img)
        parcel.writeList(users)
        parcel.writeInt(rank)
        // Booleans travel as bytes, 1 or 0, matching the nonzero test on read.
        parcel.writeByte(if (is_send) 1 else 0)
        parcel.writeByte(if (is_fill) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawResultItem> {
        override fun createFromParcel(parcel: Parcel): DrawResultItem {
            return DrawResultItem(parcel)
        }

        override fun newArray(size: Int): Array<DrawResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
