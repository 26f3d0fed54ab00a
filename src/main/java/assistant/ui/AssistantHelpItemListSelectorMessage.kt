/*
 * Renders an assistant chat message that, when selectable, lets the user pick sub items from a
 * list of cards and confirm them as one grouped selection. Two remembered snapshot lists hold the
 * picks: one with the chosen sub items and one with the cards whose own checkbox is ticked. Chips
 * and checkboxes both write to these lists, and Compose redraws every card from them. The confirm
 * button passes the sub item list and the response's items to buildSelectionData, which groups
 * each sub item under its parent by id, and hands the result to onItemsSelected.
 */
package assistant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.model.garleren.GarleRenItem
import com.privomex.assistant.model.garleren.DisplayItemListSelectionData
import com.privomex.assistant.model.garleren.DisplayUserItemSelectionData
import com.privomex.assistant.sdk.model.DisplayMessage
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.res2.R
import pie.components.ButtonVariant2
import pie.components.ButtonSize
import pie.components.AvatarState
import pie.components.PieButton

/**
 * Draws the message text through AnimatedAssistantContentMessage and, only when isSelectable is
 * true, the card list and confirm button inside it. Selection state lives in remember, so it
 * survives recomposition but is lost when this call leaves the composition.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AssistantHelpItemListSelectorMessage(
    isSelectable: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.MessageWithItemSelection,
    onItemsSelected: (DisplayItemListSelectionData) -> Unit,
    jumpToBottom: MutableState<Long>,
) {
    // Sub items the user has picked, filled by both chips and card checkboxes. The confirm button
    // is enabled only while this list is non-empty, and its order is the order buildSelectionData
    // walks.
    val selectedItems = remember { mutableStateListOf<GarleRenItem>() }
    // Holds parent cards whose checkbox is ticked, not sub items. A card can appear here more than
    // once, because ticking adds it once per sub item.
    val selectedSubItems = remember { mutableStateListOf<GarleRenItem>() }

    // select all should bet set to true initially
    var isSelectAll by remember { mutableStateOf(true) }

    Row(modifier = Modifier.padding(8.dp)) {
        // The text animates only on the first display of a selectable message. Once onComplete
        // sets didAnimate, the second argument is false on every later recomposition, so redrawing
        // does not replay the animation.
        AnimatedAssistantContentMessage(
            assistantMessage.didAnimate,
            !assistantMessage.didAnimate && isSelectable,
            assistantMessage.assistantResponse.message,
            onComplete = { assistantMessage.didAnimate = true },
            jumpToBottom = jumpToBottom,
        ) {
            // With isSelectable false the content slot stays empty, so the message shows its text
            // with no cards or button.
            if (isSelectable) {
                Column {
                    // Draws one card per top-level item, in the response's order. Every card reads
                    // the same shared lists, so a tap in any card or chip recomposes all of them.
                    assistantResponse.items.forEach { item ->
                        Box(modifier = Modifier.padding(start = 0.dp)) {
                            // The background is applied before the padding, so it fills the padded
                            // area and leaves an 8dp light gray margin around the card.
                            Card(
                                modifier = Modifier
                                    .background(Color.LightGray)
                                    .padding(8.dp),
                                shape = JetTheme.shapes.card,
                                colors = CardDefaults.cardColors(containerColor = JetTheme.colors.cardBackground),
                                border = BorderStroke(1.dp, JetTheme.colors.cardBorder),
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                ) {
                                    // weight(1f) gives the title all the width left over, which
                                    // keeps the select-all label and checkbox pinned at the row's
                                    // end.
                                    Text(text = item.name, modifier = Modifier.weight(1f), color = JetTheme.colors.primaryText, style = JetTheme.typography.itemTitle)
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Text(
                                            text = stringResource(R.string.assistant_chat_help_select_all),
                                            modifier = Modifier
                                                .wrapContentWidth()
                                                .padding(top = 2.dp),
                                            color = JetTheme.colors.primaryText,
                                            textAlign = TextAlign.Center,
                                            style = JetTheme.typography.itemTitle,
                                        )
                                        Spacer(modifier = Modifier.width(8.dp))
                                        // The box shows ticked only while the card itself sits in
                                        // selectedSubItems, not when all of its sub items are
                                        // chosen. Picking every chip one by one leaves the box
                                        // unticked.
                                        val isSelected = selectedSubItems.contains(item)

                                        // checking the card's box selects or clears all of its sub items
                                        Checkbox(
                                            checked = isSelected,
                                            onCheckedChange = {
                                                item.subItems.forEach { subItem ->
                                                    if (it) {
                                                        // The contains check keeps a sub item from being
                                                        // listed twice when some chips were already chosen.
                                                        // Example: for sub items x and y with x already
                                                        // picked, ticking adds only y, while the card itself
                                                        // is added twice, once per sub item.
                                                        if (!selectedItems.contains(subItem)) {
                                                            selectedItems.add(subItem)
                                                        }
                                                        selectedSubItems.add(item)
                                                    } else {
                                                        if (selectedItems.contains(subItem)){
                                                            selectedItems.remove(subItem)

                                                        }
                                                        // Unticking removes one copy of the card per sub
                                                        // item, which matches the copies added when ticking.
                                                        // A card with no sub items runs neither branch, so
                                                        // its box can never become ticked.
                                                        selectedSubItems.remove(item)

                                                    }
                                                }
                                            },
                                            modifier = Modifier.size(12.dp),
                                            colors = CheckboxDefaults.colors(
                                                checkedColor = JetTheme.colors.checkboxChecked,
                                                uncheckedColor = JetTheme.colors.checkboxUnchecked,
                                                checkmarkColor = JetTheme.colors.checkboxCheckmark,
                                            ),
                                        )
                                    }
                                }

                                Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                                    // A null or blank description draws no text and leaves this
                                    // row empty.
                                    item.description?.takeIf { it.isNotBlank() }?.let {
                                        Text(text = it, modifier = Modifier.weight(1f), color = JetTheme.colors.primaryText, style = JetTheme.typography.itemDescription)
                                    }
                                }

                                // FlowRow wraps chips onto extra lines when they don't fit and
                                // packs them toward the end. animateContentSize eases the height
                                // change when a chip gains its check icon and the chips wrap
                                // differently.
                                FlowRow(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp)
                                        .fillMaxWidth()
                                        .animateContentSize(),
                                    horizontalArrangement = Arrangement.End,
                                    verticalArrangement = Arrangement.Center,
                                ) {
                                    item.subItems.forEach { subItem ->
                                        val selected = selectedItems.contains(subItem)
                                        FilterChip(
                                            selected = selected,
                                            onClick = {
                                                if (selectedItems.contains(subItem)) {
                                                    // A tap on a chip toggles that one sub item's
                                                    // membership; the card checkbox clears once none
                                                    // of its sub items remain chosen.
                                                    selectedItems.remove(subItem)
                                                    // removeAll clears every copy of the card that the
                                                    // checkbox added, so the box turns off together with
                                                    // the last chip even though ticking added several
                                                    // copies.
                                                    if (item.subItems.none { selectedItems.contains(it) }) {
                                                        selectedSubItems.removeAll { it == item }
                                                    }
                                                } else {
                                                    // Picking a chip here never ticks the card's box.
                                                    selectedItems.add(subItem)
                                                }
                                            },
                                            label = {
                                                Text(subItem.name, color = JetTheme.colors.primaryText, style = JetTheme.typography.chipLabel)
                                            },
                                            modifier = Modifier.padding(end = 4.dp),
                                            trailingIcon = {
                                                if (selectedItems.contains(subItem)) {
                                                    // The check icon is drawn only for chosen chips and
                                                    // has no content description.
                                                    Icon(
                                                        painter = painterResource(DrawableIds.ic_pie_functionality_check_circle_filled),
                                                        contentDescription = null,
                                                        modifier = Modifier.size(FilterChipDefaults.IconSize),
                                                        tint = JetTheme.colors.selectedIconTint,
                                                    )
                                                }
                                            },
                                            shape = JetTheme.shapes.chip,
                                            colors = FilterChipDefaults.filterChipColors(
                                                selectedContainerColor = JetTheme.colors.chipSelectedBackground,
                                                selectedLabelColor = JetTheme.colors.chipSelectedText,
                                                selectedLeadingIconColor = JetTheme.colors.primaryText,
                                            ),
                                        )
                                    }
                                }

                            }
                        }
                    }

                    // Stays disabled while no sub item is picked, so an empty selection is never
                    // sent. A tap groups the picks, hands them to onItemsSelected, then sets
                    // isSelectAll to false.
                    PieButton(
                        text = stringResource(R.string.assistant_chat_basket_confirm_items),
                        variant = ButtonVariant2.Primary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = JetTheme.spacing.button.size),
                        size = ButtonSize.Medium,
                        state = if (selectedItems.isEmpty()) AvatarState.DisabledState else AvatarState.EnabledState,
                        onClick = {
                            val selectionData = buildSelectionData(
                                selectedItems,
                                assistantResponse.items
                            )

                            onItemsSelected.invoke(selectionData)
                            isSelectAll = false
                        },
                    )
                }
            }
        }
    }
}

// this method builds the selection data that contains
// an item and all of its selected subitems as one
// item with sub items.
fun buildSelectionData(
    selectedItems: SnapshotStateList<GarleRenItem>,
    orderItems: List<GarleRenItem>
): DisplayItemListSelectionData {
    // Entries are built in the order of selectedItems. A parent's entry moves to the end each time
    // a sub item is appended to it.
    val selectedData = mutableListOf<DisplayUserItemSelectionData>()
    // Example: the items are A with sub items a1 and a2, and B with sub item b1, and the picks are
    // a1, b1, a2 in that order. a1 gives [A(a1)], and b1 gives [A(a1), B(b1)]. a2 then removes A
    // and re-adds it, giving [B(b1), A(a1, a2)].
    selectedItems.forEach { selectedItem ->
        if (orderItems.any { it.id == selectedItem.id }) {
            // A selected item whose id matches a top-level item becomes its own entry. The chips
            // and checkboxes above add only sub items, so this branch applies only when a sub item
            // shares an id with a top-level item.
            selectedData.add(DisplayUserItemSelectionData(id = selectedItem.id, name = selectedItem.name))
        }
        // Parents are matched by id, not by equality, so copies of a GarleRenItem with the
        // same id still group together. The first parent holding that id wins.
        val parentItem = orderItems.find { orderItem ->
            orderItem.subItems.any { it.id == selectedItem.id }
        }
        // A selected id that is found under no parent adds nothing in this step.
        if (parentItem != null) {
            // Reuses the parent's entry if an earlier sub item already created it. Otherwise it
            // starts a new entry with only the parent's id and name and the default sub item list.
            val parentData = selectedData.find { it.id == parentItem.id } ?: DisplayUserItemSelectionData(id = parentItem.id, name = parentItem.name)
            // Removal is by equality, so nothing is removed for a new entry. Removing and then
            // re-adding keeps a single entry per parent id.
            selectedData.remove(parentData)
            val updatedSubItems = parentData.subItems.toMutableList()
            updatedSubItems.add(DisplayUserItemSelectionData(id = selectedItem.id, name = selectedItem.name))
            // copy keeps the parent's id and name and swaps in the longer list, so the old entry
            // object is not changed.
            selectedData.add(parentData.copy(subItems = updatedSubItems))
        }
    }
    // When no picks match, the result wraps an empty list.
    return DisplayItemListSelectionData(selectedData)
}
