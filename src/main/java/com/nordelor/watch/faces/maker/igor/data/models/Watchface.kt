/*
 * Describes one watch face in three forms: a Room row in the watchfaces table, a
 * kotlinx-serialized object whose premium, purchase_id, is_round, active and sub_color keys map to
 * the Kotlin property names, and a hand-written Parcelable. Writing and reading a parcel must
 * visit the fields in the same order.
 */
package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "watchfaces")
data class Watchface(
    @PrimaryKey
    var id: Int = 0,
    var name: String = "",
    var preview: String = "",
    @SerialName("premium")
    var isPro: Boolean = false,
    @SerialName("purchase_id")
    var purchaseId: String = "",
    @SerialName("is_round")
    var isRound: Boolean = true,
    var category: Category,
    @SerialName("active")
    var active: Boolean = true,
    @SerialName("sub_color")
    var subColor: String = ""
) : Parcelable {
    /**
     * Fills both of the first two constructor arguments with id, and subColor is not carried over.
     */
    fun toFavouriteWatchFace(): FavouriteWatchface {
        return FavouriteWatchface(
            this.id,
            this.id,
            this.name,
            this.preview,
            this.isPro,
            this.purchaseId,
            this.isRound,
            this.category,
            this.active
        )
    }
    override fun describeContents(): Int = 0
    /**
     * Booleans are written as 1 or 0 and read back as nonzero checks, so writeToParcel and
     * createFromParcel must keep this exact field order.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(preview)
        parcel.writeInt(if (isPro) 1 else 0)
        parcel.writeString(purchaseId)
        parcel.writeInt(if (isRound) 1 else 0)
        category.writeToParcel(parcel, flags)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(subColor)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Watchface> = Creator()
    }
    class Creator : Parcelable.Creator<Watchface> {
        /**
         * The !! on each readString throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: android.os.Parcel): Watchface = Watchface(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            Category.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString()!!,
        )
        override fun newArray(size: Int): Array<Watchface?> = arrayOfNulls(size)
    }
}
