/*
 * Holds one draw record with its prize entries and passes it through an Android Parcel.
 * writeToParcel emits fields in a fixed order that the Parcel constructor reads back identically,
 * so any field change must touch both; CREATOR calls that constructor.
 */
package com.mitetra.app.models

import android.os.Parcel
import android.os.Parcelable

data class DrawHistory(
    var id: Long = 0,
    var topic:  String = "",
    var description: String = "",
    var source: String = "",
    var source_avatar: String = "",
    var cover_img: String = "",
    var start_time: Long = 0,
    var deadline: Long? = null,
    var end_time: Long = 0,
    var is_settled: Boolean = false,
    var is_join: Boolean = false,
    var count: Long = 0,
    var entries: ArrayList<DrawPrize> = arrayListOf()
) : Parcelable {
    /**
     * Starts from defaults and overwrites each field; a null string read back becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        topic = parcel.readString().orEmpty()
        description = parcel.readString().orEmpty()
        source = parcel.readString().orEmpty()
        source_avatar = parcel.readString().orEmpty()
        cover_img = parcel.readString().orEmpty()
        start_time = parcel.readLong()
        // readValue yields null for a missing deadline instead of reading it as 0.
        deadline = parcel.readValue(Long::class.java.classLoader) as? Long
        end_time = parcel.readLong()
        // Each boolean is one byte: 1 for true, 0 for false.
        is_settled = parcel.readByte() != 0.toByte()
        is_join = parcel.readByte() != 0.toByte()
        count = parcel.readLong()
        // readList fills this new list in place, rebuilding elements with DrawPrize's class
        // loader.
        entries = arrayListOf<DrawPrize>().apply {
            parcel.readList(this, DrawPrize::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(topic)
        parcel.writeString(description)
        parcel.writeString(source)
        parcel.writeString(source_avatar)
        parcel.writeString(cover_img)
        parcel.writeLong(start_time)
        // Written as a tagged value so a null deadline keeps the parcel aligned
        parcel.writeValue(deadline)
        parcel.writeLong(end_time)
        parcel.writeByte(if (is_settled) 1 else 0)
        parcel.writeByte(if (is_join) 1 else 0)
        parcel.writeLong(count)
        parcel.writeList(entries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawHistory> {
        override fun createFromParcel(parcel: Parcel): DrawHistory {
            return DrawHistory(parcel)
        }

        override fun newArray(size: Int): Array<DrawHistory?> {
            // Array slots start null until the framework fills them.
            return arrayOfNulls(size)
        }
    }
}
