/*
 * Pairs the caller's own result item with the full list of result items, and round-trips both
 * through a Parcel using DrawResultItem's own parceling.
 */
package com.mitetra.app.models

import android.os.Parcel
import android.os.Parcelable

data class DrawResult(
    var my: DrawResultItem? = DrawResultItem(),
    var all: ArrayList<DrawResultItem> = arrayListOf()
) : Parcelable {

    /**
     * Starts from the defaults, then reads in writeToParcel's order; a null my is replaced by a
     * fresh DrawResultItem, so my is non-null after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        my = parcel.readParcelable<DrawResultItem>(DrawResultItem::class.java.classLoader) ?: DrawResultItem()
        all = ArrayList<DrawResultItem>().apply {
            parcel.readList(this, DrawResultItem::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(my, flags)
        parcel.writeList(all)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawResult> {
        override fun createFromParcel(parcel: Parcel): DrawResult {
            return DrawResult(parcel)
        }

        override fun newArray(size: Int): Array<DrawResult?> {
            return arrayOfNulls(size)
        }
    }
}
