package app.menu.ui.factory

import app.basket.ItemSubstitutionPreference
import app.basket.ListingSort
import app.basket.presentation.showMoreText
import app.menu.ui.model.BasketItemUiState
import app.menu.ui.model.SubstitutionsUiModel
import app.menu.viewmodel.BasketSubstitutionsParams
import javax.inject.Inject

/**
 * Builds the substitutions sheet's state from the basket's preference and lines.
 */
class ItemSubstitutionsUiModelFactory @Inject constructor() {

    fun create(
        params: BasketSubstitutionsParams,
        onSubstitutionPreferenceChanged: (ListingSort) -> Unit,
        onItemSubstitutionPreferenceChanged: (String, ItemSubstitutionPreference) -> Unit,
        onContinueClicked: () -> Unit,
    ): SubstitutionsUiModel = SubstitutionsUiModel(
        substitutionPreference = params.substitutionPreference,
        items = params.items.map {
            BasketItemUiState(
                productId = it.basketProductIds.first(),
                name = it.name,
                details = it.details.map { detail -> detail.label },
                extraDetails = showMoreText(it.details.size),
                substitutionPreference = it.substitutionPreference,
            )
        },
        onGroupChanged = onSubstitutionPreferenceChanged,
        onItemPreferenceChanged = onItemSubstitutionPreferenceChanged,
        onConfirmClick = onContinueClicked,
    )
}
