/*
 * Holds the semantics keys for the orientation and theme variant, which Modifier.divider sets
 * together on each call.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.Orientation
import pie.components.ThemeVariant

object DividerTokens {
    val dividerOrientationKey = SemanticsPropertyKey<Orientation>("divider-orientation")
    val dividerVariantKey = SemanticsPropertyKey<ThemeVariant>("divider-variant")
}
