/*
 * Stores a user as a Room row in table "user", as kotlinx-serialized data with snake_case keys for
 * two fields, and as a hand-written Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same order: id, uid, pro flag, list length, then the list items.
 */
package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "user")
data class User(
    @PrimaryKey
    var id: Int = 0,
    var uid: String = "Player",
    @SerialName("is_pro")
    var isPro: Boolean = false,
    @SerialName("purchased_watchface")
    var purchasedWatchface: MutableList<Int> = mutableListOf(),

): Parcelable {

    /**
     * Mirrors isPro only; entries in purchasedWatchface do not affect it.
     */
    val purchased: Boolean get() = isPro

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uid)
        parcel.writeInt(if (isPro) 1 else 0)
        // Length prefix tells the reader how many ints follow, e.g. [3, 7] is written as 2, 3, 7.
        parcel.writeInt(purchasedWatchface.size)
        purchasedWatchface.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            mutableListOf<Int>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readInt())
                }
            })

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
