package com.nordelor.watch.faces.maker.igor.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable is needed by BaseConverters. The defaults let decoding fill fields missing from
 * stored JSON.
 */
@Parcelize
@Serializable
data class Category(
    var id: Int = 0,
    var title: String = "",
    var preview: String = "",
    var description: String = ""

) : Parcelable
