/*
 * Lets a FormInput flow be collected straight into the view model: each emitted value goes to
 * applyInputEvent, in emit order.
 */
package checkout.customerdetails.viewmodel

import app.checkout.FormInput
import kotlinx.coroutines.flow.FlowCollector

internal class ComposeInputEventsCollector(
    private val viewModel: CustomerDetailsViewModel
) : FlowCollector<FormInput> {

    override suspend fun emit(value: FormInput) {
        collectEvent(value)
    }

    suspend fun collectEvent(event: FormInput) {
        viewModel.applyInputEvent(event)
    }
}
