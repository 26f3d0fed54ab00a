/*
 * Gson adapter that stores an Area as an object with a "type" tag and an "object" field. The
 * "object" field holds the area's own JSON as a string. Write tags PostcodeArea instances as such
 * and tags every other Area as PolygonArea. Read uses the tag to choose the class for the nested
 * string. Each call builds a plain Gson with no custom adapters for the inner JSON.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.deliveryarea.PolygonArea
import com.telvinor.android.repositories.deliveryarea.PostcodeArea

class AreaAdapter: TypeAdapter<Area>() {

    override fun read(reader: JsonReader): Area? {
        val gson = GsonBuilder().create()
        reader.beginObject()
        var area: Area? = null
        // "type" must come before "object", which is the order write emits them in. Otherwise
        // reading areaType throws UninitializedPropertyAccessException.
        lateinit var areaType: String
        while (reader.hasNext()) {
            when (reader.nextName()) {
                TYPE -> areaType = reader.nextString()
                OBJECT -> when (areaType) {
                    POSTCODE_AREA -> area =
                        gson.fromJson(reader.nextString(), PostcodeArea::class.java)
                    POLYGON_AREA -> area =
                        gson.fromJson(reader.nextString(), PolygonArea::class.java)
                }
            }
        }
        reader.endObject()
        // A null Area was written as {}, so no field matches and null is returned.
        return area
    }

    override fun write(out: JsonWriter, value: Area?) {
        val gson = GsonBuilder().create()
        out.beginObject()
        value?.let { area ->
            if (area is PostcodeArea) {
                out.name(TYPE).value(POSTCODE_AREA)
            } else {
                out.name(TYPE).value(POLYGON_AREA)
            }
            // The area is encoded to JSON text and stored as a string value, not as a nested
            // object.
            out.name(OBJECT).value(gson.toJson(area))
        }
        out.endObject()
    }

    companion object {
        const val OBJECT = "object"
        const val POLYGON_AREA = "PolygonArea"
        const val POSTCODE_AREA = "PostcodeArea"
        const val TYPE = "type"
    }
}
