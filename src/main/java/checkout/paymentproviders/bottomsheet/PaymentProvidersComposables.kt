/*
 * Keeps two composable lambdas as values on a singleton object. previewContentLambda draws one
 * provider list in a Column from hard-coded data: an empty selection, enabled set to false, and a
 * single Card method carrying a two-option bank choice.
 */
package checkout.paymentproviders.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renvalio.checkout.customerdetails.model.DisplayChoice
import com.renvalio.checkout.customerdetails.model.DisplayItem
import com.renvalio.checkout.customerdetails.model.DisplayPaymentMethod
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.model.PaymentPartnerUiModel
import app.checkout.payment.state.PaymentProvidersState

object PaymentProvidersComposables {

    val listBottomSheetLambda = @Composable {
    }

    /**
     * The map key matches the method's displayName. The choice has an empty name and two
     * DisplayItem options, each built from two strings.
     */
    val previewContentLambda = @Composable {
        // A plain Modifier adds no size, padding or other layout change to the Column.
        Column(modifier = Modifier) {
            // No isLoading, onUiAction or modifier argument is passed, so the list falls back on
            // its own defaults for them.
            PaymentProvidersListBottomSheet(
                displayPaymentSelection = DisplayPaymentSelection(),
                enabled = false,
                content = PaymentProvidersState.Content(
                    PaymentPartnerUiModel(
                        mapOf(
                            "Card" to DisplayPaymentMethod(
                                displayName = "Card",
                                displayHeaderText = "creditcard",
                                displayIcon = "https://static.food.example/images/platform-payments/payment-options/CreditCard.png",
                                displayChoice = DisplayChoice(
                                    name = "",
                                    title = "Select bank",
                                    options = listOf(
                                        DisplayItem("bank1", "Bank99KV"),
                                        DisplayItem("bank2", "BankTest")
                                    )
                                ),
                                hasRememberMe = false,
                                displayRememberMeTextPlural = false,
                                isWalletAccount = true,
                                payPalPaymentBehaviour = ""
                            )
                        )
                    )
                )
            )
        }
    }
}
