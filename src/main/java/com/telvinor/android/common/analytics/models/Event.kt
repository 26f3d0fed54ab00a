package com.telvinor.android.common.analytics.models

/** A generic analytics event: its name and the properties sent with it. */
data class Event(val name: String, val details: Map<String, Any?>)
