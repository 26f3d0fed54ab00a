package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.privomex.pie.components.ListItemVariant

/**
 * Semantics key for the list item variant.
 */
object ListItemTokens {
    val listItemVariantKey = SemanticsPropertyKey<ListItemVariant>("listItem-variant")
}
