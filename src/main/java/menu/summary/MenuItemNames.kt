/*
 * Builds an item label as the name, followed by the variation in parentheses when it is non-null
 * and non-empty; for example, "Latte" with "Large" gives "Latte (Large)".
 */
package menu.summary

import com.privomex.assistant.model.display.DisplayMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItem

fun DisplayMenuItem.formatDisplayName(): String {
    val hasVariation = variation?.isNotEmpty() == true
    return if (hasVariation) "$name ($variation)" else name
}

fun EditableMenuItem.formatEditableName(): String {
    val hasVariation = variation?.isNotEmpty() == true
    return if (hasVariation) "$name ($variation)" else name
}
