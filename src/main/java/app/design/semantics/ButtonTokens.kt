/*
 * Holds the semantics keys for the size, variant and width properties that Modifier.button sets on
 * every call.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.SizeMode

object ButtonTokens {
    val buttonSizeKey = SemanticsPropertyKey<ButtonSize>("button-size")
    val buttonVariantKey = SemanticsPropertyKey<ButtonVariant2>("button-variant")
    /**
     * Backs buttonWidth, which is filled from the sizeMode argument.
     */
    val buttonWidthKey = SemanticsPropertyKey<SizeMode>("button-width")
}
