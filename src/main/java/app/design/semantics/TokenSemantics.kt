package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

/** Returns the semantics token color. */
internal var SemanticsPropertyReceiver.colorToken by TokenKeys.colorToken

/** Returns the semantics token icon. */
internal var SemanticsPropertyReceiver.iconToken by TokenKeys.iconToken

/** Returns the semantics token typography. */
internal var SemanticsPropertyReceiver.typographyToken
    by TokenKeys.typographyToken

/** Adds the given design tokens to the semantics; null tokens are left unset. */
internal fun Modifier.tokenSemantics(
    color: Color? = null,
    icon: Int? = null,
    typography: TextStyle? = null
): Modifier = this then Modifier.semantics(mergeDescendants = false) {
    // Each token is set only when non-null, so an omitted argument leaves its key absent instead
    // of holding a default.
    if (color != null) colorToken = color
    if (icon != null) iconToken = icon
    // With all three arguments null, the modifier adds an empty semantics block.
    if (typography != null) typographyToken = typography
}
