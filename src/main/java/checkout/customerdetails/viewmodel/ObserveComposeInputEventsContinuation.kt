package checkout.customerdetails.viewmodel

import app.checkout.FormInput

// Hands each observed compose input event to the view model.
internal class ObserveComposeInputEventsContinuation(
    private val viewModel: CustomerDetailsViewModel
) : suspend (FormInput) -> Unit {

    /**
     * Suspends until the view model's onComposeInputEvent returns for this event.
     */
    override suspend fun invoke(event: FormInput) {
        viewModel.onComposeInputEvent(event)
    }
}
