package com.telvinor.android.model

/** Which geolocation fallback was used; tracked by its name. */
enum class FallbackType
