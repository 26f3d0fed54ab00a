package app.basket.state

import com.renvalio.utilities.text.TextResource
import util.Pair2

/**
 * Text for one basket row with a quantity stepper; offers pair a label resource with a string.
 */
data class BasketItemWithStepperUiState(
    val itemName: String,
    val itemPrice: String,
    val offers: List<Pair2<TextResource, String>>,
    val details: List<String>,
    val extraDetails: TextResource,
    val itemNamePadding: Int,
    val quantity: Int,
    val isAgeRestricted: Boolean,
    val shouldShowNotes: Boolean,
    val notesPillText: TextResource,
)
