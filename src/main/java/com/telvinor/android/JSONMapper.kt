package com.telvinor.android

import org.json.JSONObject

/**
 * Maps a model to its JSON form and back; null when the JSON doesn't hold a valid model.
 */
interface JSONMapper<T> {
    fun mapToJSON(data: T): JSONObject

    fun mapToObject(json: JSONObject): T?
}
