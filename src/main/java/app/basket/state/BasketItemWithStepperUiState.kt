/*
 * Display-ready values for one basket row with a quantity stepper; prices, offers and details
 * arrive already formatted as strings or text resources.
 */
package app.basket.state

import com.renvalio.utilities.text.TextResource

data class BasketItemWithStepperUiState(
    val itemName: String,
    val itemPrice: String,
    val offers: List<Pair<TextResource, String>>,
    val details: List<String>,
    val extraDetails: TextResource,
    val itemNamePadding: Int,
    val quantity: Int,
    val isAgeRestricted: Boolean,
    val shouldShowNotes: Boolean,
    val notesPillText: TextResource,
)
