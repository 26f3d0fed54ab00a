package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import pie.components.LineMode

/**
 * Adds the semantics of a ListItem to this modifier.
 *
 * @param variant The variant for the ListItem
 *
 * @see ListItemTokens
 */
fun Modifier.listItem(
    variant: LineMode,
): Modifier = this.semantics(
    mergeDescendants = false
) {
    // Only the variant is recorded; children are not merged into this node.
    listItemVariant = variant
}

/**
 * The variant for the ListItem
 */
var SemanticsPropertyReceiver.listItemVariant: LineMode by ListItemTokens.listItemVariantKey
