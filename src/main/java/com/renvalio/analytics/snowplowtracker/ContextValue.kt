package com.renvalio.analytics.snowplowtracker

import json.JsonKey

/**
 * Serialised by Gson as {"schema": ..., "data": {...}}, the Snowplow context shape.
 */
internal data class ContextValue(
    @JsonKey(SCHEMA_KEY)
    val schema: String,
    @JsonKey(DATA_KEY)
    val data: Map<String, String>
)
