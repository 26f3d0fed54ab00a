package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import pie.components.BrandColor
import pie.components.TextEmphasis
import pie.components.AvatarSize
import pie.components.AvatarVariant
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Adds the semantics of an Avatar to this modifier.
 *
 * @param color The color for the avatar
 * @param emphasis The emphasis for the avatar
 * @param hasLabel True if the avatar has a label
 * @param size The size for the avatar
 * @param variant The variant for the avatar
 *
 * @see AvatarTokens
 */
fun Modifier.avatar(
color: BrandColor,
emphasis: TextEmphasis,
hasLabel: Boolean,
size: AvatarSize,
variant: AvatarVariant,
): Modifier = this.semantics(
    mergeDescendants = false
) {
    // Every call sets all four properties; the node does not merge descendants, so children keep
    // their own semantics.
    avatarColor = color
    // The accessor name is spelled avatarEmpasis and is backed by avatarEmphasisKey; renaming it
    // breaks callers.
    avatarEmpasis = emphasis
    avatarSize = size
    avatarVariant = variant
    // Applied only when the avatar has no label; with a label the node is left as the other
    // properties leave it.
    if (!hasLabel) { invisibleToUser() }
}

/**
 * The color for the avatar
 */
var SemanticsPropertyReceiver.avatarColor: BrandColor by AvatarTokens.avatarColorKey

/**
 * The emphasis for the avatar
 */
var SemanticsPropertyReceiver.avatarEmpasis: TextEmphasis by AvatarTokens.avatarEmphasisKey

/**
 * The size for the avatar
 */
var SemanticsPropertyReceiver.avatarSize: AvatarSize by AvatarTokens.avatarSizeKey

/**
 * The variant for the avatar
 */
var SemanticsPropertyReceiver.avatarVariant: AvatarVariant by AvatarTokens.avatarVariantKey
