/*
 * Wraps an Item with the Compose state that one displayed row needs, and wraps its sub-items the
 * same way, recursively.
 */
package valnoren.order.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.compensation.display.Item
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A null item quantity starts the counter at 0, and additionalContext is a plain var, so changing
 * it does not trigger recomposition.
 */
data class ItemDisplayData(
    val item: Item,
    val subItems: ImmutableList<ItemDisplayData> = item.subItems.map { ItemDisplayData(it) }.toImmutableList(),
    var additionalContext: String = "",
    val assumedQuantity: MutableState<Int> = mutableStateOf(item.assumedQuantity ?: 0),
    val isError: MutableState<Boolean> = mutableStateOf(false),
    val isFocused: MutableState<Boolean> = mutableStateOf(false),
    val isChecked: MutableState<Boolean> = mutableStateOf(false)
)
