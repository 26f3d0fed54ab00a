/*
 * Holds the single semantics key storing the LineMode that Modifier.listItem sets.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.LineMode

object ListItemTokens {
    val listItemVariantKey = SemanticsPropertyKey<LineMode>("listItem-variant")
}
