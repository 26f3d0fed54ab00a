/*
 * Defines the keys that Modifier.skeleton fills through delegated receiver properties after
 * clearing all other semantics.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.privomex.pie.components.SkeletonVariant
import app.design.TagName

/** Semantics keys for skeleton color, variant and visibility. */
internal object SkeletonKeys {
    val skeletonColor = SemanticsPropertyKey<TagName>("skeleton-color")
    val skeletonVariant = SemanticsPropertyKey<SkeletonVariant>("skeleton-variant")
    /**
     * Always set, so false is recorded rather than left absent.
     */
    val skeletonVisible = SemanticsPropertyKey<Boolean>("skeleton-visible")
}
