package app.menu.ui.model

import app.basket.ItemSubstitutionPreference
import com.renvalio.utilities.text.TextResource

/**
 * One basket line of the substitutions sheet with its own substitution choice; productId is the
 * line's first basket product id.
 */
data class BasketItemUiState(
    val productId: String,
    val name: String,
    val details: List<String>,
    val extraDetails: TextResource,
    val substitutionPreference: ItemSubstitutionPreference,
)
