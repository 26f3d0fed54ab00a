/*
 * Renders a participant's order details as a receipt: the shared header, the ordered items, a
 * divider, a total row and, optionally, an edit button. The public composable takes the body model
 * and hands its parts to the private composables below. `isLoading` is read only by the edit
 * button, where it picks between a loading and an enabled state. The button, and so any effect of
 * `isLoading`, appears only when the model carries an edit-button model.
 */
package menu.valvivan.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.group.state.ValviVanParticipantOrderDetailsUiModel
import app.group.state.MenuItemUiModel
import app.resources13.StringResourceIds
import pie.components.ButtonSize
import pie.components.AvatarState.EnabledState
import pie.components.AvatarState.LoadingState
import pie.components.ButtonVariant2
import pie.components.IconPlacement
import pie.components.PieButton
import pie.components.SizeMode

@Composable
fun ValviVanParticipantOrderDetailsBodyContent(
    uiModel: ValviVanParticipantOrderDetailsUiModel.BodyUiModel,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // `background` comes before `padding`, so the background colour also fills the horizontal
    // content padding.
    Column(
        modifier = modifier.background(AppTheme.colors.background)
            .padding(horizontal = AppTheme.spacings.contentSpacing.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is declared in ValviVanReceiptHeader.kt and reads the same body model for the
        // restaurant name, date and logo.
        ValviVanReceiptHeader(uiModel = uiModel)
        // The top padding set here is added before the first row, because the item column's own
        // spacing only goes between rows.
        ValviVanReceiptItems(
            items = uiModel.items,
            modifier = Modifier.padding(top = AppTheme.spacings.itemSpacing.value),
        )
        // The divider spans the full padded width and has 12dp above and below it.
        Divider(modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp))
        ValviVanParticipantTotal(total = uiModel.orderTotal)
        // When the model has no edit-button model, the column ends with the total row and nothing
        // else is drawn.
        uiModel.editBasketButtonUiModel?.let {
            EditOrderButton(
                basket = it,
                isLoading = isLoading,
                modifier = Modifier.padding(vertical = AppTheme.spacings.contentSpacing.value),
            )
        }
    }
}

@Composable
private fun ValviVanReceiptItems(
    items: List<MenuItemUiModel>,
    modifier: Modifier = Modifier,
) {
    // `spacedBy(itemSpacing)` puts the gap only between rows, so an empty list takes no height
    // from spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.itemSpacing.value),
        horizontalAlignment = Alignment.Start,
    ) {
        // The receipt rows show their sub-items and cannot change quantities. Every row is shown
        // at the top level.
        items.forEachIndexed { index, item ->
            ValviVanReceiptOrderItem(
                uiModel = item,
                level = 0,
                showWithSubItems = true,
                calculateMinWidth = {},
            )
        }
    }
}

@Composable
private fun ValviVanParticipantTotal(
    total: String,
) {
    // The label and the amount are 12dp + 4dp = 16dp apart.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp + 4.dp),
    ) {
        // `weight(1f)` gives the label all width the amount doesn't need, which pushes the amount
        // to the right edge.
        Text(
            text = stringResource(id = StringResourceIds.group_ordering_receipt_total_label),
            style = AppTheme.typography.body,
            color = AppTheme.colors.contentDefault,
            modifier = Modifier.weight(1f),
        )
        // The total string is shown exactly as received, so any currency formatting must already
        // be in it.
        Text(
            text = total,
            style = AppTheme.typography.body,
            color = AppTheme.colors.contentDefault,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun EditOrderButton(
    basket: ValviVanParticipantOrderDetailsUiModel.EditBasketButtonUiModel,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // The label is a string resource id and the icon an icon id, both resolved here; the click
    // calls the model's action when it happens.
    PieButton(
        text = stringResource(id = basket.label),
        variant = ButtonVariant2.Primary,
        size = ButtonSize.SmallExpressive,
        icon = IconPlacement.ofIconId(basket.icon),
        sizeMode = SizeMode.Fluid,
        onClick = { basket.action() },
        modifier = modifier,
        state = if (isLoading) {
            // While loading, the button shows its loading state in place of the enabled one.
            LoadingState()
        } else {
            EnabledState
        },
    )
}
