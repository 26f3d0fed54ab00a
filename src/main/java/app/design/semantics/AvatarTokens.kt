/*
 * Defines the typed semantics keys behind the avatar properties that Modifier.avatar sets. Each
 * key has its own string name, so a node's color, emphasis, size and variant stay separate
 * entries.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.BrandColor
import pie.components.TextEmphasis
import pie.components.AvatarSize
import pie.components.AvatarVariant

object AvatarTokens {
    val avatarColorKey = SemanticsPropertyKey<BrandColor>("avatar-color")
    val avatarEmphasisKey = SemanticsPropertyKey<TextEmphasis>("avatar-emphasis")
    val avatarSizeKey = SemanticsPropertyKey<AvatarSize>("avatar-size")
    val avatarVariantKey = SemanticsPropertyKey<AvatarVariant>("avatar-variant")
}
