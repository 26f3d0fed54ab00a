package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.privomex.pie.components.ListItemVariant

/**
 * Adds the semantics of a ListItem to this modifier.
 *
 * @param variant The variant for the ListItem
 *
 * @see ListItemTokens
 */
fun Modifier.listItem(
    variant: ListItemVariant,
): Modifier = this.semantics(
    mergeDescendants = false
) {
    // Only the variant is recorded; children are not merged into this node.
    listItemVariant = variant
}

/**
 * The variant for the ListItem
 */
var SemanticsPropertyReceiver.listItemVariant: ListItemVariant by ListItemTokens.listItemVariantKey
