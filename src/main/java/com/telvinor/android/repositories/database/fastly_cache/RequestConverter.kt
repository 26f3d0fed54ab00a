/*
 * Turns RequestResult values into JSON text for Room and back, tagging each JSON object with its
 * concrete class name so that the same subtype is rebuilt on read.
 */
package com.telvinor.android.repositories.database.fastly_cache

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult

class RequestConverter {

    private val gson: Gson = Gson()

    @TypeConverter
    fun toRequestResult(value: String): RequestResult {
        val element = JsonParser().parse(value)
        // The class name written by fromRequestResult chooses the target class; Class.forName
        // throws if that name no longer resolves.
        val type = element.asJsonObject["requestResultType"].asString
        return gson.fromJson<RequestResult>(value, Class.forName(type))
    }

    @TypeConverter
    fun fromRequestResult(value: RequestResult): String {
        // toJsonTree uses the value's runtime class, so subtype fields are included.
        val jsonElement = gson.toJsonTree(value)
        // The concrete class name is stored so the subtype can be restored on read
        jsonElement.asJsonObject.addProperty("requestResultType", value::class.java.name)
        return jsonElement.toString()
    }
}
