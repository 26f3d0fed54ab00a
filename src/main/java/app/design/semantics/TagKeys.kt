package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.AvatarTypes
import pie.components.TagSize

/** Semantics keys for tag size and variant. */
internal object TagKeys {
    /**
     * The variant key is typed as AvatarTypes, so callers must pass that type.
     */
    val tagSize = SemanticsPropertyKey<TagSize>("tag-size")
    val tagVariant = SemanticsPropertyKey<AvatarTypes>("tag-variant")
}
