/*
 * Abstract base for metric records that carry session, feature, category, action and response;
 * each subclass supplies its own JSON form.
 */
package com.prinovo.sdk.metrics

import org.json.JSONException
import org.json.JSONObject

abstract class BaseRecord(
    open val sessionId: String,
    open val feature: String,
    open val category: String,
    open val action: String,
    open val response: String
) {
    @Throws(JSONException::class)
    abstract fun toJson(): JSONObject
}
