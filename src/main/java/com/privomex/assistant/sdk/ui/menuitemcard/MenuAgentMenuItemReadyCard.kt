/*
 * Renders a card for a menu item that is ready to add to the basket. The card shows a header with
 * the running total, a summary of the selected meal parts and modifiers, a quantity stepper and an
 * add-to-order button. Quantity and total live in composition state that only the stepper buttons
 * change. The confirm button passes the retailer, the menu item and the current quantity to the
 * caller's callback. It does not pass the total.
 */
package com.privomex.assistant.sdk.ui.menuitemcard

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import lanrira.findSelectedChoice
import menu.summary.editableTotalPrice
import ui.menuitemcard.MenuItemHeader
import pie.components.ButtonVariant2
import pie.components.ButtonSize
import pie.components.PieButton
import app.elevation.AppTheme
import resources.R
import icons.R as IconsR

/**
 * Shows the full-width primary add-to-order button. Its top gap comes from the theme's large
 * spacing, so it sits apart from the stepper above.
 */
@Composable
private fun AddItemToBasketButton(
    onClick: () -> Unit
) {
    PieButton(
        text = stringResource(R.string.assistant_chat_basket_add_to_order),
        variant = ButtonVariant2.Primary,
        size = ButtonSize.Medium,
        onClick = onClick,
        modifier = Modifier
            .padding(
                top = AppTheme.spacings.large.size
            )
            .fillMaxWidth()
    )
}

/**
 * Shows a round stepper button of 48 dp. The background is applied after the end padding, so the
 * shape fills only the inner 40 dp-wide area. The icon has a null content description, so
 * accessibility services get no label for it.
 */
@Composable
private fun CircleIconButton(
    icon: ImageVector,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(48.dp)
            .padding(end = 8.dp)
            .background(AppTheme.colors.iconButtonBackground, CircleShape)
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = AppTheme.colors.content
        )
    }
}

/**
 * Lays out the card from top to bottom as header, selections summary, quantity stepper and confirm
 * button. The caller receives the quantity as it is when the button is tapped.
 */
@Composable
fun MenuAgentMenuItemReadyCard(
    modifier: Modifier = Modifier,
    menuItem: EditableMenuItem,
    retailer: Retailer,
    onConfirmAddItemToBasket: (Retailer, EditableMenuItem, Int) -> Unit
) {
    // Starts at 1, and the stepper keeps it within 1..99.
    var quantity by remember { mutableStateOf(1) }
    // Unit price, and the total shown in the header that follows the quantity.
    var price by remember { mutableStateOf(menuItem.editableTotalPrice()) }
    // remember has no key here, so price and total are computed once when the card enters
    // composition. They do not follow later changes to menuItem.
    var total by remember { mutableStateOf(menuItem.editableTotalPrice()) }

    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The 600 ms tween animates any change in the column's size, such as when the summary or
        // header grows or shrinks.
        Column(
            modifier = Modifier.animateContentSize(tween(600))
        ) {
            // The header receives total rather than price, so it shows the line total for the
            // chosen quantity.
            MenuItemHeader(menuItem, total, Modifier.padding(horizontal = 16.dp))

            Column(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
            ) {
                // Places its Text items straight into this column, since it adds no layout of its
                // own.
                MenuItemSelectionsSummary(menuItem)

                Spacer(
                    modifier = Modifier.height(32.dp)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircleIconButton(ImageVector.vectorResource(IconsR.drawable.ic_pie_functionality_minus)) {
                        // At quantity 1 nothing is decremented, yet total is still recomputed and
                        // stays equal to price.
                        if (quantity > 1) quantity -= 1
                        total = quantity * price
                    }

                    Spacer(modifier = Modifier.width(28.dp))

                    Text(
                        text = quantity.toString(),
                        modifier = Modifier.width(40.dp),
                        color = AppTheme.colors.content,
                        textAlign = TextAlign.Center,
                        softWrap = false,
                        style = AppTheme.typography.title.copy(fontSize = 30.sp)
                    )

                    Spacer(modifier = Modifier.width(32.dp))

                    CircleIconButton(ImageVector.vectorResource(IconsR.drawable.ic_pie_functionality_plus)) {
                        // Stops at 99, so tapping at 99 changes neither quantity nor total. For
                        // example, going from 2 to 3 at a unit price of 450 sets total to 1350.
                        if (quantity < 99) {
                            quantity += 1
                            total = quantity * price
                        }
                    }
                }

                AddItemToBasketButton {
                    onConfirmAddItemToBasket(retailer, menuItem, quantity)
                }
            }
        }
    }
}

/**
 * Shows the meal-part selections first and the item's own modifier groups after them. An empty
 * list of either kind adds nothing.
 */
@Composable
private fun MenuItemSelectionsSummary(
    menuItem: EditableMenuItem
) {
    if (menuItem.mealPartGroups.isNotEmpty()) {
        SelectedMealPartsAndModifiers(
            menuItem.mealPartGroups
        )
    }

    if (menuItem.modifierGroups.isNotEmpty()) {
        SelectedModifiers(
            menuItem.modifierGroups
        )
    }
}

@Composable
private fun SelectedMealPartsAndModifiers(
    mealParts: List<EditableMealPartGroup>
) {
    // Groups with no selected choice are skipped entirely.
    mealParts.forEach { mealPartGroup ->
        val mealPart = mealPartGroup.findSelectedChoice()
        // Shows the group name as a label and the chosen part's name below it. The chosen part's
        // own modifier groups are listed after that.
        mealPart?.let {
            Text(
                text = mealPartGroup.name,
                modifier = Modifier.padding(top = 0.dp),
                color = AppTheme.colors.content,
                style = AppTheme.typography.label
            )

            Text(
                text = mealPart.name,
                modifier = Modifier.padding(top = 0.dp, bottom = 8.dp),
                color = AppTheme.colors.content,
                style = AppTheme.typography.body
            )

            SelectedModifiers(mealPart.modifierGroups)
        }
    }
}

@Composable
private fun SelectedModifiers(
    modifiers: List<EditableMenuItemModifierGroup>
) {
    // Only modifiers with a positive quantity are shown. Groups with none of these are dropped
    // first.
    modifiers
        .filter { modifier -> modifier.modifiers.any { it.quantity.value > 0 } }
        .forEach { modifier ->
            modifier.modifiers.filter { it.quantity.value > 0 }.forEach {
                // The group name is repeated above every selected modifier in that group, not
                // shown once per group.
                Text(
                    text = modifier.name,
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp),
                    color = AppTheme.colors.content,
                    style = AppTheme.typography.label
                )

                // A quantity above 1 adds a count before the name, so 2 of Cheese reads "2 x
                // Cheese". A quantity of 1 shows the name alone.
                val value = when {
                    it.quantity.value > 1 -> "${it.quantity.value} x ${it.name}"
                    else -> it.name
                }

                Text(
                    text = value,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = AppTheme.colors.content,
                    style = AppTheme.typography.body
                )
            }
        }
}
