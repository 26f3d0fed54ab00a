/*
 * Passes every UI event marker it receives straight to the view model's dispatchUiEvent, with no
 * filtering.
 */
package menu.valvivan.basket

import app.valvivan.ValviVanBasketViewModel
import app.menu.event.EventMarker

private class BasketEventForwarder(
    private val viewModel: ValviVanBasketViewModel
) : (EventMarker) -> Unit {
    override fun invoke(p1: EventMarker) {
        viewModel.dispatchUiEvent(p1)
    }
}
