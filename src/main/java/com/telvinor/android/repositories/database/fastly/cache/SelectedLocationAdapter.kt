/*
 * Gson adapter for SelectedLocation. Write records under "type" whether the value is a Postcode,
 * District or Subarea, and stores the value's own JSON as a string under "object". Read uses the
 * type to choose which class that string is parsed into. A null value is written as {} and read
 * back as null. Each nested conversion uses a new plain Gson.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.config.model.SelectedLocation

class SelectedLocationAdapter: TypeAdapter<SelectedLocation>() {

    companion object {
        /**
         * These tags are what write emits and what read matches, so renaming one makes previously
         * stored entries unreadable.
         */
        const val POSTCODE_LOCATION = "Postcode"
        const val DISTRICT_LOCATION = "District"
        const val SUBAREA_LOCATION = "Subarea"
    }

    override fun read(reader: JsonReader): SelectedLocation? {
        reader.beginObject()
        var selectedLocation: SelectedLocation? = null
        // "type" must precede "object", as write emits them. Otherwise this lateinit is read
        // uninitialised and throws.
        lateinit var selectedLocationType: String
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "type" -> selectedLocationType = reader.nextString()
                "object" -> when(selectedLocationType) {
                    // The "object" value is JSON text, so it is parsed a second time into the
                    // chosen subclass.
                    POSTCODE_LOCATION -> selectedLocation = GsonBuilder().create()
                        .fromJson(reader.nextString(), SelectedLocation.Postcode::class.java)
                    DISTRICT_LOCATION -> selectedLocation = GsonBuilder().create()
                        .fromJson(reader.nextString(), SelectedLocation.District::class.java)
                    SUBAREA_LOCATION -> selectedLocation = GsonBuilder().create()
                    .fromJson(reader.nextString(), SelectedLocation.Subarea::class.java)
                }
            }

        }
        reader.endObject()
        // Stays null when the envelope was {}, that is, when a null location was written.
        return selectedLocation
    }

    override fun write(out: JsonWriter, value: SelectedLocation?) {
        out.beginObject()
        value?.let { selectedLocation ->
            when (selectedLocation) {
                is SelectedLocation.Postcode -> out.name("type").value(POSTCODE_LOCATION);
                is SelectedLocation.District -> out.name("type").value(DISTRICT_LOCATION);
                is SelectedLocation.Subarea -> out.name("type").value(SUBAREA_LOCATION);
            }
            // The location is encoded as a JSON string with plain Gson, so its concrete class's
            // fields are written by reflection.
            out.name("object").value(GsonBuilder().create().toJson(selectedLocation));
        }
        out.endObject()
    }

}
