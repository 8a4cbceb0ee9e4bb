/*
 * Bundles a Category with its Watchface list so it can be serialized with kotlinx or sent through
 * Android Parcels. writeToParcel writes the category, then a count, then each watchface, and
 * createFromParcel reads them back in that same order.
 */
package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CategoryItem(
    var category: Category,
    var watchfaces: List<Watchface> = mutableListOf()
) : Parcelable {
    class Creator : Parcelable.Creator<CategoryItem> {

        override fun createFromParcel(parcel: Parcel): CategoryItem {
            val category = Category.CREATOR.createFromParcel(parcel)
            // The count written before the watchfaces sets both the list capacity and how many
            // entries are read.
            val size = parcel.readInt()
            val watchfaces = ArrayList<Watchface>(size)
            repeat(size) {
                watchfaces.add(Watchface.CREATOR.createFromParcel(parcel))
            }
            return CategoryItem(category, watchfaces)
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeInt(watchfaces.size)
        watchfaces.forEach { watchface ->
            watchface.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero reports that the flattened contents hold no file descriptors.
        return 0
    }

    companion object {
        // Static field looked up by the Android parcel framework
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> = Creator()
    }
}
