package app.menu.ui.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import app.basket.ItemSubstitutionPreference
import app.basket.ListingSort

/**
 * State of the substitutions sheet: the basket-level choice and the lines, both observed by the
 * screen, with the screen's callbacks.
 */
class SubstitutionsUiModel(
    substitutionPreference: ListingSort,
    items: List<BasketItemUiState>,
    val onGroupChanged: (ListingSort) -> Unit,
    val onItemPreferenceChanged: (String, ItemSubstitutionPreference) -> Unit,
    val onConfirmClick: () -> Unit,
) {
    var substitutionPreference by mutableStateOf(substitutionPreference)
        private set

    val items = items.toMutableStateList()

    fun setBasketPreference(preference: ListingSort) {
        substitutionPreference = preference
    }
}
