package com.raltetia.core.model.placement

/**
 * An icon of a creative, known by its name only.
 */
data class CreativeIcon(
    val name: String
)
