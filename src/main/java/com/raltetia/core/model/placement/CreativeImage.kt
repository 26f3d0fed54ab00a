/*
 * A mutable holder for four image strings, compared by value. Each property is lateinit, so
 * equals, hashCode and toString throw UninitializedPropertyAccessException until all four are
 * assigned.
 */
package com.raltetia.core.model.placement

class CreativeImage {
    lateinit var light: String

    lateinit var dark: String

    lateinit var alt: String

    lateinit var title: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeImage) return false

        if (light != other.light) return false
        if (dark != other.dark) return false
        if (alt != other.alt) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in declaration order; any field added to equals must
        // also be added here.
        var result = light.hashCode()
        result = 31 * result + dark.hashCode()
        result = 31 * result + alt.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreativeImage(light=$light, dark=$dark, alt=$alt, title=$title)"
    }
}
