/*
 * Category value that is stored as JSON through kotlinx serialization and passed between Android
 * components as a Parcelable. writeToParcel and Creator must keep the same field order and types,
 * or the values read back shift into the wrong fields.
 */
package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Category(
    var id: Int = 0,
    var title: String = "",
    var preview: String = "",
    var description: String = ""

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written inline by Watchface, FavouriteWatchface and CategoryItem: createFromParcel reads the
     * same fields in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(preview)
        parcel.writeString(description)
    }

    class Creator : Parcelable.Creator<Category> {
        /**
         * The non-null assertions hold because writeToParcel only writes non-null title, preview
         * and description.
         */
        override fun createFromParcel(parcel: Parcel): Category = Category(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
