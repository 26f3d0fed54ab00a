package com.privomex.pie.components

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Defines the visual shape and layout variant of the skeleton placeholder.
 *
 * The [SkeletonVariant] determines how the skeleton is drawn within its bounding area.
 * Depending on the selected variant, the skeleton can represent a single line, multiple lines,
 * a circular avatar placeholder, or a rectangular block with custom corner radii.
 *
 */
public sealed interface SkeletonVariant {
    /**
     * Represents a box-shaped skeleton with customizable corner shape.
     *
     * Can be used for image or card placeholders.
     */
    public data class BoxVariant(
        val shape: CornerBasedShape,
    ) : SkeletonVariant

    /**
     * Represents circular skeleton placeholders.
     *
     * Typically used for avatars, profile icons, or round loaders.
     */
    public data object CircleVariant : SkeletonVariant

    /**
     * Represents line-based skeleton placeholders for text content.
     *
     * Allows defining whether the skeleton should appear as:
     * - Single line (for headers or titles)
     * - Multi-line block (for paragraphs)
     */
    public enum class SkeletonLineCount(
        public val count: Int,
    ) : SkeletonVariant {
        /**
         * A single line - for chips or headers.
         */
        Single(1),

        /**
         * Five lines - for paragraphs.
         */
        Full(5),
    }
}
