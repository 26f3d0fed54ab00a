package com.telvinor.android.analytics.adjust

/**
 * Parameters of an Adjust event: callback parameters (forwarded to Firebase) and partner parameters (forwarded to Facebook).
 */
open class AdjustParams(
    val firebaseParameters: Map<String, String> = emptyMap(),
    val facebookParameters: Map<String, String> = emptyMap()
)
