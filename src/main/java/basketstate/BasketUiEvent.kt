package basketstate

import androidx.activity.result.ActivityResult
import app.basket.Displayable

/**
 * What the basket fragment reports back to the basket screen's view model.
 */
sealed class BasketUiEvent

/** The result of a screen opened for a result (the address search). */
data class ActivityResultReceived(val result: ActivityResult) : BasketUiEvent()

/** The first pending error was shown; the next one may follow. */
data class ErrorShown(val error: Displayable) : BasketUiEvent()

/** The checkout was opened from the basket. */
object CheckoutOpened : BasketUiEvent()
