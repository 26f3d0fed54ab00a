/*
 * Gson-serialized context pairing a schema string with flat string data under the shared key
 * names.
 */
package com.renvalio.analytics.snowplowtracker

import com.google.gson.annotations.SerializedName

internal data class ContextValue(
    @SerializedName(SCHEMA_KEY)
    val schema: String,
    @SerializedName(DATA_KEY)
    val data: Map<String, String>
)
