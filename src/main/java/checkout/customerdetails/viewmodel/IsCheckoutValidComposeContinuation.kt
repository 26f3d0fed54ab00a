/*
 * When run in a coroutine, tells the view that checkout passed validation; the scope argument is
 * not used.
 */
package checkout.customerdetails.viewmodel

import app.checkout.ViewAction
import kotlinx.coroutines.CoroutineScope

internal class IsCheckoutValidComposeContinuation(
    private val viewModel: CustomerDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewActionChannel.send(ViewAction.CheckoutValidated)
    }
}
