/*
 * Lets Room keep a nullable DeliveryArea column as Gson JSON text, with the empty string standing
 * for null in both directions.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.telvinor.android.domain.config.model.DeliveryArea

class DeliveryAreaConverter {

    private val gson = Gson()

    @TypeConverter
    fun toDeliveryArea(value: String): DeliveryArea? =
        if (value.isEmpty()) null else gson.fromJson(value, DeliveryArea::class.java)

    @TypeConverter
    fun fromDeliveryArea(value: DeliveryArea?): String = if (value == null) "" else gson.toJson(value)
}
