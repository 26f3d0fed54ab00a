package paymentflow

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads the return link that the payment provider's page sends the app back with
 * (`<app scheme>://sample.example/paymentStatus?status=...&orderId=...`, PaymentStatusDeepLink).
 */
class PaymentViewModel : ViewModel() {

    private val mutableLoadedUrlState = MutableStateFlow(SingleLiveEvent<PaymentState>(PaymentState.Loading))

    /** Each outcome is handled once, though the flow replays its latest value to a new collector. */
    val loadedUrlState: StateFlow<SingleLiveEvent<PaymentState>> = mutableLoadedUrlState

    /** Only the payment status link is read; any other link leaves the state as it is. */
    fun handleUrlLoading(url: String?, scheme: String?, authority: String?, path: String?, status: String?, orderId: String?) {
        if (url == null || scheme == null || authority != "sample.example" || path != "/paymentStatus") return
        mutableLoadedUrlState.value = SingleLiveEvent(
            when (status) {
                "success" -> if (orderId.isNullOrEmpty()) PaymentState.Error else PaymentState.Success(orderId)
                "cancelled" -> PaymentState.Cancelled
                "failed" -> PaymentState.Failed
                else -> PaymentState.Error
            }
        )
    }
}
