package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.privomex.pie.components.IconButtonSize
import pie.components.ButtonVariant

/**
 * Semantics keys for icon button size and variant.
 */
object IconButtonTokens {
    val iconButtonSizeKey = SemanticsPropertyKey<IconButtonSize>("iconButton-size")
    val iconButtonVariantKey = SemanticsPropertyKey<ButtonVariant>("iconButton-variant")
}
