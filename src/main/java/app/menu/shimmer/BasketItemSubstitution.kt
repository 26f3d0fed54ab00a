/*
 * Renders one basket item's substitution choice: its name, its details, then a row with one chip
 * for each ItemSubstitutionPreference entry. The chip equal to state.substitutionPreference is
 * marked selected and gets a check icon. A click returns the chip's string id, which is mapped
 * back to its enum entry and passed to clickListener. Nothing here stores the selection, so the
 * highlight moves only when the caller supplies a new state.
 */
package app.menu.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import app.elevation.JetSpacings
import app.elevation.JetTheme
import com.renvalio.utilities.text.asString
import jet.ui.compose.ChipItem
import jet.ui.compose.VectorChips
import kotlinx.collections.immutable.toImmutableList
import app.menu.ui.model.BasketItemUiState
import app.basket.ItemSubstitutionPreference
import menu.ui.composable.BasketItemDetails
import ui.compose.JetText as Text
import app.resources13.StringResourceIds
import app.res2.DrawableIds

@Composable
fun BasketItemSubstitution(
    state: BasketItemUiState,
    clickListener: (ItemSubstitutionPreference) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(JetTheme.colors.surface)
            .padding(horizontal = JetTheme.spacings.small.toDp())
            .testTag("TAG_BASKET_ITEM_SUBSTITUTION")
    ) {
        // Long names are cut to a single line that ends in an ellipsis.
        Text(
            text = state.name,
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // extraDetails is a text resource, so it is converted with asString before the details row
        // gets it.
        BasketItemDetails(
            details = state.details,
            extraDetails = state.extraDetails.asString()
        )
        Spacer(modifier = Modifier.height(JetTheme.spacings.xLarge.toDp()))
        // Each chip id is its entry's value string, so entries need distinct values for onSelect
        // to find the clicked one. With BEST_MATCH selected, that chip is highlighted and shows
        // the check icon, and REFUND shows no icon.
        VectorChips(
            modifier = Modifier.testTag("TAG_BASKET_ITEM_SUBSTITUTION_CHIPS"),
            vectorItems = ItemSubstitutionPreference.entries.map { substitutionOption ->
                ChipItem(
                    id = substitutionOption.value,
                    text = getChipText(substitutionOption),
                    icon = getChipIcon(isChipSelected = substitutionOption == state.substitutionPreference),
                    isSelected = substitutionOption == state.substitutionPreference,
                )
            }.toImmutableList(),
            padding = PaddingValues(all = JetSpacings.zero.toDp()),
            chipPadding = PaddingValues(
                horizontal = JetTheme.spacings.medium.toDp(),
                vertical = JetTheme.spacings.xSmall.toDp()
            ),
            selectedBackgroundColor = JetTheme.colors.selectedBackground,
            selectedIconTint = JetTheme.colors.selectedContent,
            selectedTextColor = JetTheme.colors.selectedContent,
            backgroundColor = JetTheme.colors.unselectedBackground,
            iconTint = JetTheme.colors.unselectedContent,
            textColor = JetTheme.colors.unselectedContent,
            textStyle = JetTheme.typography.label,
            onSelect = remember(clickListener) {
                { chipValue: String ->
                    val selectedSubstitution = ItemSubstitutionPreference.entries.first {
                        // first throws NoSuchElementException when no entry has this value, so
                        // chip ids must come only from the entries mapped above.
                        it.value == chipValue
                    }
                    // The callback is remembered with clickListener as its key. Recompositions
                    // with the same listener reuse it, and a new listener creates a new one.
                    clickListener(selectedSubstitution)
                }
            }
        )
    }
}

/**
 * Only the selected chip gets the check vector. Null leaves unselected chips without an icon.
 */
@Composable
private fun getChipIcon(isChipSelected: Boolean): ImageVector? = if (isChipSelected) {
    ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_check)
} else null

/**
 * The when has no else branch, so a new ItemSubstitutionPreference entry needs a label here before
 * the code compiles.
 */
@Composable
private fun getChipText(itemSubstitutionOption: ItemSubstitutionPreference): String = when (itemSubstitutionOption) {
    ItemSubstitutionPreference.BEST_MATCH -> stringResource(StringResourceIds.menu_basket_substitution_best_match)
    ItemSubstitutionPreference.REFUND -> stringResource(StringResourceIds.menu_basket_substitution_refund)
}
