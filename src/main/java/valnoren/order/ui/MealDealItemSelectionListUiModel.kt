/*
 * Holds one selection screen's content: a title, an optional header icon, body paragraphs, the
 * selectable item rows, the available actions and a string-to-string placeholder map.
 */
package valnoren.order.ui

import app.compensation.display.ValnorenFlowItem
import app.compensation.display.EmptyPlaceholder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

data class MealDealItemSelectionListUiModel(
    val title: String,
    val headerIcon: EmptyPlaceholder?,
    val body: ImmutableList<String>,
    val items: ImmutableList<ItemDisplayData>,
    val actions: ImmutableList<ValnorenFlowItem>,
    val placeholders: ImmutableMap<String, String>
)
