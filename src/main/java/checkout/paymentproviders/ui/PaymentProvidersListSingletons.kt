/*
 * Holds two stored composable lambdas: one draws nothing, and one draws a PaymentProvidersList
 * inside a Column aligned to the top and start. The second is fed a fixed Content state with a
 * single "Card" entry offering two bank items, an empty DisplayPaymentSelection and disabled
 * input. Because both are object fields, each lambda is built once and then reused.
 */
package checkout.paymentproviders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.renvalio.checkout.customerdetails.model.DisplayChoice
import com.renvalio.checkout.customerdetails.model.DisplayItem
import com.renvalio.checkout.customerdetails.model.DisplayPaymentMethod
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.model.PaymentPartnerUiModel
import app.checkout.payment.state.PaymentProvidersState

/**
 * It is internal, so it is visible only within this module; the lambdas take no parameters, so
 * their data is fixed in code.
 */
internal object PaymentProvidersListSingletons {
    /**
     * It emits no UI, so any slot given this lambda stays empty.
     */
    val lambda1: @Composable () -> Unit = {}

    // Sample list with a single card payment method.
    val lambda2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // No onUiAction, modifier or showCombinedError is passed, so the list uses its own
            // defaults for them. With isEnabled false, the sample renders in its disabled look.
            PaymentProvidersList(
                state = PaymentProvidersState.Content(
                    PaymentPartnerUiModel(
                        radioButtonItemsMap = mapOf(
                            "Card" to
                                DisplayPaymentMethod(
                                    displayChoice = DisplayChoice(
                                        items = listOf(
                                            DisplayItem(
                                                "bank1",
                                                "Bank99KV"
                                            ),
                                            DisplayItem("bank2", "BankTest")
                                        ),
                                        displayName = "Select bank",
                                        type = ""
                                    ),
                                    displayName = "Card",
                                    isOnlinePayment = true,
                                    hasOneClickPaymentDetails = false,
                                    payPalPaymentBehaviour = "",
                                    paymentOptionIconUrl = "https://static.example/images/platform-payments/payment-options/CreditCard.png",
                                    paymentType = "creditcard",
                                    supportsOneClickPayment = false
                                )
                        )
                    )
                ),
                displayPaymentSelection = DisplayPaymentSelection(),
                isEnabled = false,
            )
        }
    }
}
