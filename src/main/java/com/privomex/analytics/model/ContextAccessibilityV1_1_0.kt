/*
 * Holds one snapshot of a device's accessibility settings as a serializable entity that reports a
 * fixed schema identifier through SelfDescribingEntity. The two enums serialize as lowercase
 * strings, and equals, hashCode and toString are hand-written over all eight properties, so
 * instances compare by value.
 */
package com.privomex.analytics.model

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContextAccessibilityV1_1_0(
    val fontSize: FontSize,
    val screenReader: Boolean,
    val switchControl: Boolean,
    val closedCaptions: Boolean,
    val screenScale: ScreenScale,
    val contrastTheme: Boolean,
    val voiceControl: Boolean,
    val reducedMotion: Boolean,
) : SelfDescribingEntity {
    @Serializable
    enum class FontSize {
        /**
         * Serialized names are "small", "large" and "normal"; decoding any other string fails.
         */
        @SerialName("small") SMALL,
        @SerialName("large") LARGE,
        @SerialName("normal") NORMAL,
    }

    @Serializable
    enum class ScreenScale {
        @SerialName("small") SMALL,
        @SerialName("large") LARGE,
        @SerialName("normal") NORMAL,
    }


    /**
     * Returns the same literal on every call; its 1-1-0 version matches the class name suffix.
     */
    override val schema: String get() = "iglu:jet/cx_accessibility/jsonschema/1-1-0"



    /**
     * Checks all eight properties; any property added to the constructor must be added here, in
     * hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextAccessibilityV1_1_0) return false

        if (fontSize != other.fontSize) return false
        if (screenReader != other.screenReader) return false
        if (switchControl != other.switchControl) return false
        if (closedCaptions != other.closedCaptions) return false
        if (screenScale != other.screenScale) return false
        if (contrastTheme != other.contrastTheme) return false
        if (voiceControl != other.voiceControl) return false
        if (reducedMotion != other.reducedMotion) return false

        return true
    }

    override fun toString(): String {
        return "ContextAccessibilityV1_1_0(fontSize=$fontSize, screenReader=$screenReader, switchControl=$switchControl, closedCaptions=$closedCaptions, screenScale=$screenScale, contrastTheme=$contrastTheme, voiceControl=$voiceControl, reducedMotion=$reducedMotion)"
    }

    /**
     * Folds the properties in declaration order with multiplier 31, covering the same fields that
     * equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = fontSize.hashCode()
        result = 31 * result + screenReader.hashCode()
        result = 31 * result + switchControl.hashCode()
        result = 31 * result + closedCaptions.hashCode()
        result = 31 * result + screenScale.hashCode()
        result = 31 * result + contrastTheme.hashCode()
        result = 31 * result + voiceControl.hashCode()
        result = 31 * result + reducedMotion.hashCode()
        return result
    }
}
