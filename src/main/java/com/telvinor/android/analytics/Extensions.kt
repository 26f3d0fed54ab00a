/*
 * Converts analytics parameter holders. One builds a same-keyed copy whose values are all null;
 * the other flattens Firebase parameters into an Android Bundle, storing maps and arrays of maps
 * as Bundle arrays.
 */
package com.telvinor.android.analytics

import android.os.Bundle

import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import com.telvinor.android.analytics.google.GoogleAnalyticsParams

fun GoogleAnalyticsParams.clearValues(): GoogleAnalyticsParams {
    // A fresh map, so the receiver's params are left unchanged.
    val emptyParams = GoogleAnalyticsParams(HashMap())
    this.params.forEach { param ->
        emptyParams.params[param.key] = null
    }
    return emptyParams
}

fun FirebaseAnalyticsParams.toBundle() =
    Bundle().apply {
        this@toBundle.params.forEach {
            // Only Double keeps its type; other values, including Int, Long and null, are stored
            // as text, so 3 becomes "3" and null becomes "null".
            when (val value = it.value) {
                is Double -> putDouble(it.key, value)
                is Map<*, *> -> putParcelableArray(it.key, convertMapEntryToBundle(it))
                is Array<*> -> putParcelableArray(
                    it.key,
                    value.filterIsInstance<Map<String, Any>>()
                        .map { map -> convertMapToBundle(map) }.toTypedArray()
                )
                else -> putString(it.key, it.value.toString())
            }
        }
    }

private fun convertMapEntryToBundle(element: Map.Entry<String, Any?>) =
    arrayOf(
        Bundle().apply {
            (element.value as Map<*, *>).forEach { nestedObject ->
                putString(nestedObject.key.toString(), nestedObject.value.toString())
            }
        }
    )

private fun convertMapToBundle(map: Map<String, Any?>) =
    Bundle().apply {
        map.forEach { nestedObject ->
            putString(nestedObject.key, nestedObject.value.toString())
        }
    }
