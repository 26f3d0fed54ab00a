/*
 * Holds screen state; its one case, Success, bundles the customisation, an order result typed over
 * OrderErrorType and Order, and the FAQ sections.
 */
package app.ui.state

import app.checkout.model.OrderErrorType
import app.checkout.model.Order
import app.compensation.display.Customisation
import faq.model.FaqSection
import app.result.Result as Result2

sealed class ScreenState {
    data class Success(
        val customisation: Customisation,
        val order: Result2<OrderErrorType, Order>,
        val sectionList: List<FaqSection>,
    ) : ScreenState()
}
