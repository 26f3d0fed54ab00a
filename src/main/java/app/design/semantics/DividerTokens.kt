package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.privomex.pie.components.DividerOrientation
import com.privomex.pie.components.DividerVariant

/**
 * Semantics keys for divider orientation and variant.
 */
object DividerTokens {
    val dividerOrientationKey = SemanticsPropertyKey<DividerOrientation>("divider-orientation")
    val dividerVariantKey = SemanticsPropertyKey<DividerVariant>("divider-variant")
}
