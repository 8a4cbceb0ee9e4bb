/*
 * Room calls these pairs to store list and Category fields as JSON text and rebuild them on read.
 * For example, listOf(1, 2) becomes "[1,2]" and back.
 */
package com.nordelor.watch.faces.maker.igor.data.database.typeConverter

import androidx.room.TypeConverter
import com.nordelor.watch.faces.maker.igor.data.models.Category
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BaseConverters {

    @TypeConverter
    fun fromIntList(obj: List<Int>): String = Json.encodeToString(obj)

    @TypeConverter
    fun toIntList(string: String): List<Int> = Json.decodeFromString(string)

    @TypeConverter
    fun fromStringList(obj: List<String>): String = Json.encodeToString(obj)

    @TypeConverter
    fun toStringList(string: String): List<String> = Json.decodeFromString(string)

    @TypeConverter
    fun fromCategoryToString(obj: Category): String = Json.encodeToString(obj)

    /**
     * Malformed text throws a SerializationException, and keys missing from the JSON take
     * Category's default values.
     */
    @TypeConverter
    fun toCategoryFromString(string: String): Category = Json.decodeFromString(string)
}
