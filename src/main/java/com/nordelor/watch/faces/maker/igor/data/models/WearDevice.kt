/*
 * Describes a watch device by brand, model, screen shape and a local flag, with a parcelable icon
 * lookup.
 */
package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcelable

import com.nordelor.watch.faces.maker.igor.R

import kotlinx.parcelize.Parcelize

/**
 * The defaults give a round, non-local device with empty brand and model; only these four
 * constructor properties are parceled.
 */
@Parcelize
data class WearDevice(
    var brand: String = "",
    var model: String = "",
    var isRound: Boolean = true,
    var isLocal: Boolean = false,
) : Parcelable {

    // Every brand currently falls back to the launcher icon.
    val iconDrawable: Int
        get() {
            // Both branches return `R.mipmap.ic_launcher`, so `brand` has no effect on the result.
            return when (brand) {
                "Asus" -> {
                    R.mipmap.ic_launcher
                }
                else -> {
                    R.mipmap.ic_launcher
                }
            }
        }
}
