/*
 * Represents a favourite watch face that is stored as a row of the Room table "favourite", read
 * from JSON through kotlinx serialization with snake_case keys, and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, with the nested Category placed between isRound and active. toWatchface turns
 * the record into a Watchface.
 */
package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Category has no default value, so JSON input must supply it; Room stores its columns in the same
 * row under the "category" prefix.
 */
@Serializable
@Entity(tableName = "favourite")
data class FavouriteWatchface(
    @PrimaryKey
    var id: Int = 0,
    @SerialName("f_id") var fId: Int = 0,
    var name: String = "",
    var preview: String = "",
    @SerialName("premium") var isPro: Boolean = false,
    @SerialName("purchase_id") var purchaseId: String = "",
    @SerialName("is_round") var isRound: Boolean = true,
    @Embedded(prefix = "category")
    var category: Category,
    var active: Boolean = true,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteWatchface> = Creator()
    }

    class Creator : Parcelable.Creator<FavouriteWatchface> {
        override fun createFromParcel(parcel: Parcel): FavouriteWatchface {
            // readString()!! throws if a null string was written, and each boolean comes back true
            // for any non-zero int.
            return FavouriteWatchface(
                id = parcel.readInt(),
                fId = parcel.readInt(),
                name = parcel.readString()!!,
                preview = parcel.readString()!!,
                isPro = parcel.readInt() != 0,
                purchaseId = parcel.readString()!!,
                isRound = parcel.readInt() != 0,
                category = Category.CREATOR.createFromParcel(parcel),
                active = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FavouriteWatchface?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * fId is not passed on, so the resulting Watchface does not keep it.
     */
    fun toWatchface(): Watchface {
        return Watchface(
            id = id,
            name = name,
            preview = preview,
            isPro = isPro,
            purchaseId = purchaseId,
            isRound = isRound,
            category = category,
            active = active
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(fId)
        out.writeString(name)
        out.writeString(preview)
        // Booleans are written as 1 or 0 to match the != 0 checks on read.
        out.writeInt((if (isPro) 1 else 0))
        out.writeString(purchaseId)
        out.writeInt((if (isRound) 1 else 0))
        // Category writes its own fields inline here, so Category.CREATOR must read exactly those
        // fields before active is read.
        category.writeToParcel(out, flags)
        out.writeInt((if (active) 1 else 0))
    }
}
