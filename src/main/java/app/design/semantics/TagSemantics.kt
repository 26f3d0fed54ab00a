package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import pie.components.AvatarTypes
import pie.components.TagSize

/** Returns the semantics tag size. */
internal var SemanticsPropertyReceiver.tagSize by TagKeys.tagSize

/** Returns the semantics tag variant. */
internal var SemanticsPropertyReceiver.tagVariant by TagKeys.tagVariant

/** Returns the tag accessibility and visual configuration. */
internal fun Modifier.tag(
    enabled: Boolean,
    size: TagSize,
    variant: AvatarTypes
): Modifier = semantics(mergeDescendants = true) {
    // Merging descendants lets the tag's children be read as a single accessible node.
    tagSize = size
    tagVariant = variant
}.let { base ->
    if (!enabled) {
        // Disabled is added in a separate modifier only when the tag is not enabled, so an enabled
        // tag carries no disabled flag.
        base.semantics(mergeDescendants = false) {
            disabled()
        }
    } else base
}
