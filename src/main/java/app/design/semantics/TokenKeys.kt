/*
 * Defines keys that Modifier.tokenSemantics writes only for non-null arguments, so a missing token
 * leaves its key unset.
 */
package app.design.semantics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextStyle

/** Semantics keys for token color, icon and typography. */
internal object TokenKeys {
    val colorToken = SemanticsPropertyKey<Color>("token-color")
    /**
     * Icons are keyed by a bare Int.
     */
    val iconToken = SemanticsPropertyKey<Int>("token-icon")
    val typographyToken =
        SemanticsPropertyKey<TextStyle>("token-typography")
}
