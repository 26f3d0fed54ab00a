package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Writes one JSON object, its members written by [block]. */
internal inline fun JsonWriter.writeObject(block: JsonWriter.() -> Unit) {
    beginObject()
    block()
    endObject()
}

/** Reads one JSON object; [block] reads its members and gives the result. */
internal inline fun <T> JsonReader.readObject(block: JsonReader.() -> T): T {
    beginObject()
    val result = block()
    endObject()
    return result
}
