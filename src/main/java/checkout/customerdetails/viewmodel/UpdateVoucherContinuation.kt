/*
 * Sends VoucherUpdated, then clears loading. Because send suspends, Loading(false) goes out only
 * after actionChannel accepts VoucherUpdated.
 */
package checkout.customerdetails.viewmodel

import app.checkout.ViewAction
import kotlinx.coroutines.CoroutineScope

internal class UpdateVoucherContinuation(
    private val viewModel: CustomerDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.send(ViewAction.VoucherUpdated)
        viewModel.viewActionChannel.send(ViewAction.Loading(false))
    }
}
