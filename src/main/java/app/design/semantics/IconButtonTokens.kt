/*
 * Holds the semantics keys for icon button size and variant; Modifier.iconButton sets its content
 * description and icon through other properties.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.ComponentSize
import pie.components.ButtonVariant

object IconButtonTokens {
    val iconButtonSizeKey = SemanticsPropertyKey<ComponentSize>("iconButton-size")
    val iconButtonVariantKey = SemanticsPropertyKey<ButtonVariant>("iconButton-variant")
}
