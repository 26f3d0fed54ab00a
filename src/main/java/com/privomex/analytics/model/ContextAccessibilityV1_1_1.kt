/*
 * Holds a device's accessibility settings as a serializable record that names its Iglu schema, for
 * attaching as a self-describing analytics context.
 */
package com.privomex.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * The three haptics fields default to null, so callers may omit them.
 */
@Serializable
data class ContextAccessibilityV1_1_1(
    val fontSize: FontSize,
    val screenReader: Boolean,
    val switchControl: Boolean,
    val closedCaptions: Boolean,
    val screenScale: ScreenScale,
    val contrastTheme: Boolean,
    val voiceControl: Boolean,
    val reducedMotion: Boolean,
    val deviceHaptics: Boolean? = null,
    val appHaptics: Boolean? = null,
    val richHapticsCapability: Boolean? = null
) : SelfDescribingEntity {
    /**
     * SerialName makes each constant serialize as its lowercase name.
     */
    @Serializable
    enum class FontSize { @SerialName("small") SMALL, @SerialName("large") LARGE, @SerialName("normal") NORMAL }

    @Serializable
    enum class ScreenScale { @SerialName("small") SMALL, @SerialName("large") LARGE, @SerialName("normal") NORMAL }

    /**
     * As a getter with no backing field, kotlinx.serialization leaves this out of the JSON.
     */
    override val schema: String get() = "iglu:jet/cx_accessibility/jsonschema/1-1-1"
}
