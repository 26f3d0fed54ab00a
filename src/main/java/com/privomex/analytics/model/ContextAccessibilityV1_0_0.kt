/*
 * Serializable analytics entity that records the device's accessibility settings and tags them
 * with a fixed Iglu schema URI through SelfDescribingEntity. Its two enums serialize as lowercase
 * strings via @SerialName.
 */
package com.privomex.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
data class ContextAccessibilityV1_0_0(
    val fontSize: FontSize,
    val screenReader: Boolean,
    val switchControl: Boolean,
    val closedCaptions: Boolean,
    val screenScale: ScreenScale,
    val contrastTheme: Boolean,
    val voiceControl: Boolean,
    val reducedMotion: Boolean,
) : SelfDescribingEntity {

    /**
     * The getter returns the same constant each time, and its 1-0-0 version matches the V1_0_0
     * suffix of the class name.
     */
    override val schema: String get() = "iglu:jet/cx_accessibility/jsonschema/1-0-0"

    @Serializable
    enum class FontSize {
        @SerialName("small")
        SMALL,

        @SerialName("large")
        LARGE,

        @SerialName("default")
        DEFAULT;
    }

    @Serializable
    enum class ScreenScale {
        @SerialName("small")
        SMALL,

        @SerialName("large")
        LARGE,

        @SerialName("default")
        DEFAULT;
    }
}
