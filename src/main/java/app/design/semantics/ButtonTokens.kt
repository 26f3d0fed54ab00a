package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.SizeMode

/**
 * Semantics keys for button size, variant and width, read from the semantics tree by name.
 */
object ButtonTokens {
    val buttonSizeKey = SemanticsPropertyKey<ButtonSize>("button-size")
    val buttonVariantKey = SemanticsPropertyKey<ButtonVariant>("button-variant")
    val buttonWidthKey = SemanticsPropertyKey<SizeMode>("button-width")
}
