package checkout.customerdetails.viewmodel

import app.checkout.FormInput
import kotlinx.coroutines.CoroutineScope

internal class ValidateComposeFieldContinuation(
    private val event: FormInput,
    private val viewModel: CustomerDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This input kind is not passed on for field validation.
        if (event !is FormInput.Unvalidated) {
            // May suspend until formInputChannel accepts the event, holding this coroutine back.
            viewModel.formInputChannel.send(event)
        }
    }
}
