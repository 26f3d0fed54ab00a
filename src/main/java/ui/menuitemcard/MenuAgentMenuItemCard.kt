package ui.menuitemcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import menu.summary.editableTotalPrice

/**
 * The item the assistant is customising: its header with the running price, then its meal parts,
 * else its current modifier group, else (a plain item) the button that adds it to the order. A
 * confirmed meal-part choice goes on as a changed choice.
 */
@Composable
fun MenuAgentMenuItemCard(
    item: EditableMenuItem,
    onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
    onLanriRaChanged: (EditableMealPartGroup, EditableLanriRa) -> Unit,
    onAddSimpleItemToOrder: (EditableMenuItem) -> Unit,
    onApplyModifierGroup: (EditableMenuItemModifierGroup) -> Unit,
) {
    ElevatedCard(
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(modifier = Modifier.padding(bottom = 12.dp)) {
            MenuItemHeader(item, item.editableTotalPrice(), Modifier.padding(horizontal = 16.dp))
            when {
                item.mealPartGroups.isNotEmpty() -> MenuItemMealPartGroupsSection(
                    editableItem = item,
                    onModifierChanged = onModifierChanged,
                    onLanriRaChanged = onLanriRaChanged,
                    onLanriRaSelected = { group, choice -> choice?.let { onLanriRaChanged(group, it) } },
                    onApplyModifierGroup = onApplyModifierGroup,
                )
                item.currentModifierGroupIndex != null ->
                    MenuItemModifierGroupsSection(item, onModifierChanged, onApplyModifierGroup)
                else -> AddItemToOrderButton { onAddSimpleItemToOrder(item) }
            }
        }
    }
}
