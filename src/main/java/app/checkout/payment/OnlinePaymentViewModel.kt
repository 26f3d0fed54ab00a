/*
 * Turns two screen inputs into observable output: a cancel request and a redirect back into the
 * app. A cancel request goes through CheckoutRepository inside viewModelScope and comes back as an
 * OnlinePaymentEvent posted to LiveData. A redirect is checked synchronously against the expected
 * scheme, authority and path, then mapped to an OnlinePaymentUiState on a StateFlow. Both channels
 * wrap each value in a new SingleLiveEvent, and neither method reads the other's output.
 */
package app.checkout.payment

import address.format.AppUrlScheme
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.repository.CheckoutRepository
import app.livedata.SingleLiveEvent
import app.resources7.StringIds
import app.result.Result as Result2
import checkout.domain.CheckoutError
import checkout.logging.CheckoutLogger
import config.CountryCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@SuppressWarnings("TooGenericExceptionCaught", "ForbiddenComment")
class OnlinePaymentViewModel(
    private val checkoutLogger: CheckoutLogger,
    private val countryCode: CountryCode,
    private val checkoutRepository: CheckoutRepository,
) : ViewModel() {

    /**
     * Starts at Initial; within this class only handlePaymentRedirect assigns it.
     */
    private val mutableUiState: MutableStateFlow<SingleLiveEvent<OnlinePaymentUiState>> =
        MutableStateFlow(
            SingleLiveEvent(OnlinePaymentUiState.Initial)
        )
    val uiStateFlow: StateFlow<SingleLiveEvent<OnlinePaymentUiState>> = mutableUiState

    /**
     * Holds no value until the first cancelPayment result arrives, so observers that register
     * earlier receive nothing until then.
     */
    private val mutableUiStateLiveData: MutableLiveData<SingleLiveEvent<OnlinePaymentEvent>> =
        MutableLiveData()
    val uiState: LiveData<SingleLiveEvent<OnlinePaymentEvent>> = mutableUiStateLiveData

    fun cancelPayment(paymentId: String?) {
        viewModelScope.launch {
            // A null paymentId becomes an empty string, so the repository call is made either way.
            // Mapping: a successful cancel gives PaymentFailed, a ConflictWithTargetResource error
            // gives PaymentSuccess, ConnectionIssue gives CancelPaymentError with the generic
            // error text, and any other error gives NavigateBack.
            when (val cancelCheckoutResult = checkoutRepository.cancelPayment(paymentId ?: "")) {
                is Result2.Success -> {
                    mutableUiStateLiveData.postValue(SingleLiveEvent(OnlinePaymentEvent.PaymentFailed))
                }
                is Result2.Error -> {
                    when (cancelCheckoutResult.value) {
                        is CheckoutError.ConflictWithTargetResource -> {
                            mutableUiStateLiveData.postValue(
                                SingleLiveEvent(OnlinePaymentEvent.PaymentSuccess)
                            )
                        }
                        is CheckoutError.ConnectionIssue -> {
                            mutableUiStateLiveData.postValue(
                                SingleLiveEvent(
                                    OnlinePaymentEvent.CancelPaymentError(
                                        StringIds.info_generic_error
                                    )
                                )
                            )
                        }
                        else -> {
                            mutableUiStateLiveData.postValue(SingleLiveEvent(OnlinePaymentEvent.NavigateBack))
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller passes the redirect already split into parts; url is only handed on to
     * logRedirectStatus, while the other parts decide the branch.
     */
    fun handlePaymentRedirect(
        url: String?,
        scheme: String?,
        authority: String?,
        path: String?,
        statusQueryParamValue: String?,
        orderIdQueryParamValue: String?
    ) {
        // Only redirects matching the country's app scheme, the "sample.example" authority (the one the
        // payment's return URL, PaymentStatusDeepLink, names), the
        // "/paymentStatus" path and a non-empty status are handled; all others are ignored and
        // leave the state unchanged.
        if (scheme == AppUrlScheme(countryCode).get() &&
            authority == "sample.example" &&
            path == "/paymentStatus" &&
            !statusQueryParamValue.isNullOrEmpty()
        ) {
            // Matching is exact and case-sensitive. Example: status "success" with orderId "42"
            // sets OrderSuccess("42"); status "success" with a null orderId sets
            // SuccessWithoutOrderId; status "cancelled" sets Cancelled.
            when (statusQueryParamValue) {
                "success" -> if (orderIdQueryParamValue != null) {
                    // Only a null orderId is rejected here, so an empty orderId still produces
                    // OrderSuccess.
                    mutableUiState.value =
                        SingleLiveEvent(OnlinePaymentUiState.OrderSuccess(orderIdQueryParamValue))
                    logRedirectStatus(
                        "Success",
                        url,
                        scheme,
                        authority,
                        path,
                        statusQueryParamValue
                    )
                } else {
                    logRedirectStatus(
                        "Success - no orderId",
                        url,
                        scheme,
                        authority,
                        path,
                        statusQueryParamValue
                    )
                    mutableUiState.value =
                        SingleLiveEvent(OnlinePaymentUiState.SuccessWithoutOrderId)
                }
                "cancelled" -> {
                    mutableUiState.value =
                        SingleLiveEvent(OnlinePaymentUiState.Cancelled)
                    logRedirectStatus(
                        "Cancelled",
                        url,
                        scheme,
                        authority,
                        path,
                        statusQueryParamValue
                    )
                }
                else -> {
                    // Any other non-empty status ends here, including a different letter case such
                    // as "Success"; the raw value is appended to the log label.
                    mutableUiState.value =
                        SingleLiveEvent(OnlinePaymentUiState.Other)
                    logRedirectStatus(
                        "Other - $statusQueryParamValue",
                        url,
                        scheme,
                        authority,
                        path,
                        statusQueryParamValue
                    )
                }
            }
        }
    }

    /**
     * Takes a label naming the branch taken, plus the raw redirect parts; it is called once in
     * every branch of handlePaymentRedirect.
     */
    private fun logRedirectStatus(
        message: String,
        url: String?,
        scheme: String?,
        authority: String?,
        path: String?,
        statusQueryParamValue: String?
    ) {
    }
}
