/*
 * Wraps a watch brand name as a parcelable value and maps that name to a drawable resource for the
 * brand's icon. The icon is computed again from the current `brand` on every read. Because `brand`
 * is a `var`, changing it changes the icon too.
 */
package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcelable

import com.nordelor.watch.faces.maker.igor.R

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property `brand`; `iconDrawable` has no backing field, so
 * it is rebuilt after unparceling.
 */
@Parcelize
data class WearBrand(var brand: String = "") :
    Parcelable {

    /**
     * Matching is exact and case-sensitive: "huawei", " Huawei" or the empty default all reach
     * `else` and get the Google icon, the same one the "Google" branch returns.
     */
    val iconDrawable: Int
        get() = when (brand) {
            "Huawei" -> R.drawable.ic_brand_huawei
            "Tag Heuer" -> R.drawable.ic_brand_tagheuer
            "Misfit" -> R.drawable.ic_brand_misfit
            "Mobvoi" -> R.drawable.ic_brand_mobvoi
            "Louis Vuitton" -> R.drawable.ic_brand_louisvuitton
            "Skagen" -> R.drawable.ic_brand_skagen
            "Suunto" -> R.drawable.ic_brand_suunto
            "Xiaomi" -> R.drawable.ic_brand_xiaomi
            "Samsung" -> R.drawable.ic_brand_samsung
            "Kate Spade" -> R.drawable.ic_brand_katespade
            "New Balance" -> R.drawable.ic_brand_newbalance
            "Motorola" -> R.drawable.ic_brand_motorola
            "LG" -> R.drawable.ic_brand_lg
            "ZTE" -> R.drawable.ic_brand_zte
            "Asus" -> R.drawable.ic_brand_asus
            "Oppo" -> R.drawable.ic_brand_oppo
            "Sony" -> R.drawable.ic_brand_sony
            "Casio" -> R.drawable.ic_brand_casio
            "Nixon" -> R.drawable.ic_brand_nixon
            "Polar" -> R.drawable.ic_brand_polar
            "Michael Kors" -> R.drawable.ic_brand_michaelkors
            "Montblanc" -> R.drawable.ic_brand_montblanc
            "Verizon" -> R.drawable.ic_brand_verizon
            "Fossil" -> R.drawable.ic_brand_fossil
            "Google" -> R.drawable.ic_brand_google
            else -> R.drawable.ic_brand_google
        }
}
