/*
 * Per-execution record stored in ApplicationStateRepository under an id; its start timestamp is
 * taken when the bag is created, and eventEndTimeStamp stays 0 until it is set.
 */
package com.raltetia.roktsdk

import java.lang.ref.WeakReference

data class ExecuteStateBag(
    val viewName: String,
    val partnerAttributes: Map<String, String>,
    val callback: WeakReference<Rokt.RoktCallback>? = null,
    val placeholders: Map<String, WeakReference<Widget>>?,
    val eventStartTimestamp: Long = System.currentTimeMillis(),
    var eventEndTimeStamp: Long = 0L,
    val roktEventCallback: Rokt.RoktEventCallback? = null
)
