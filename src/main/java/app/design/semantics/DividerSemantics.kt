package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.privomex.pie.components.DividerOrientation
import com.privomex.pie.components.DividerVariant

/**
 * Adds the semantics of a Divider to this modifier.
 *
 * @param orientation The orientation for the divider
 * @param variant The variant for the divider
 *
 * @see DividerTokens
 */
fun Modifier.divider(
    orientation: DividerOrientation,
    variant: DividerVariant,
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
var SemanticsPropertyReceiver.dividerOrientation: DividerOrientation by DividerTokens.dividerOrientationKey

/**
 * The variant for the divider
 */
var SemanticsPropertyReceiver.dividerVariant: DividerVariant by DividerTokens.dividerVariantKey
