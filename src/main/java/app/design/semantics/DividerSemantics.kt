package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import pie.components.Orientation
import pie.components.ThemeVariant

/**
 * Adds the semantics of a Divider to this modifier.
 *
 * @param orientation The orientation for the divider
 * @param variant The variant for the divider
 *
 * @see DividerTokens
 */
fun Modifier.divider(
    orientation: Orientation,
    variant: ThemeVariant,
): Modifier = this.semantics(
    mergeDescendants = false
) {
    // Only these two properties are set; no description is added.
    dividerOrientation = orientation
    dividerVariant = variant
}

/**
 * The orientation for the divider
 */
var SemanticsPropertyReceiver.dividerOrientation: Orientation by DividerTokens.dividerOrientationKey

/**
 * The variant for the divider
 */
var SemanticsPropertyReceiver.dividerVariant: ThemeVariant by DividerTokens.dividerVariantKey
