package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.privomex.pie.components.IconButtonSize
import com.privomex.pie.components.IconButtonVariant

/**
 * Semantics keys for icon button size and variant.
 */
object IconButtonTokens {
    val iconButtonSizeKey = SemanticsPropertyKey<IconButtonSize>("iconButton-size")
    val iconButtonVariantKey = SemanticsPropertyKey<IconButtonVariant>("iconButton-variant")
}
