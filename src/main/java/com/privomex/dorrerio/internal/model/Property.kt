package com.privomex.dorrerio.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Property {
    AppVersion, // User App Version
    /**
     * Serialized as "Country", so renaming CountryCode keeps the wire name.
     */
    @SerialName("Country")
    CountryCode, // User's country code
}
