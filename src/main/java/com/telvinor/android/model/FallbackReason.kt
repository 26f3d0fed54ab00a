package com.telvinor.android.model

/** Why the geolocation fallback was used; tracked by its name. */
enum class FallbackReason
