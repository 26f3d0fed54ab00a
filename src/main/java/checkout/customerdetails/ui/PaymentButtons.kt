/*
 * Picks which checkout pay button to show from the selected payment type and the basket total,
 * each inside its own AnimatedVisibility driven by the caller's enter and exit transitions. A
 * PayPal button is shown for either PayPal variant and a Google Pay button for Google Pay, but
 * only when the total is nonzero. An order-and-pay button is shown exactly when neither of those
 * conditions holds. All three buttons report the same pair through onSelectionChanged, and all
 * three show a loading state while checkout is disabled.
 */
package checkout.customerdetails.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.checkout.model2.PaymentMethodType
import app.resources7.StringIds
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import jet.ui.compose.OutlinedGpayButton
import jet.ui.compose.PayPalButton
import pie.components.AvatarState
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton

/**
 * onSelectionChanged receives the selected payment type with its original casing, not the
 * lowercased copy, together with whether the basket total is nonzero; every button sends this same
 * pair.
 */
@Composable
internal fun PaymentButtons(
    displayCustomerDetails: DisplayCustomerDetails,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    formatter: (Double, Boolean) -> String = { _, _ -> "" },
    onSelectionChanged: (Pair<String, Boolean>) -> Unit = {},
) {
    // This is an exact floating-point comparison, so only a total of exactly 0.0 counts as empty.
    // For example, a total of 12.5 gives true, while 0.0 sends every payment type to the
    // order-and-pay button.
    val hasBasketTotal = displayCustomerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee != 0.0
    // The selected type is lowercased before it is compared with the PaymentMethodType values
    // below.
    val paymentMethod = displayCustomerDetails.displayPaymentSelection.selectedPaymentType.lowercase()
    // Strings are resolved here in composable scope because the semantics blocks further down are
    // not composable and cannot call stringResource.
    val paypalContentDescription =
        stringResource(StringIds.checkout_details_content_description_pay_pal_button)
    val googlePayContentDescription =
        stringResource(StringIds.checkout_details_content_description_google_pay_button)
    val payButtonText =
        stringResource(StringIds.customer_details_form_disclaimer_orderpay_button_label)

    // Both PayPal variants map to the same PayPal button.
    val isPayPal = (paymentMethod == PaymentMethodType.PAY_PAL.value) ||
        (paymentMethod == PaymentMethodType.PAY_PAL_BRAINTREE.value)
    // The PayPal button needs a nonzero total. For example, PayPal with a total of 0.0 hides this
    // button and shows the order-and-pay button instead.
    AnimatedVisibility(
        visible = hasBasketTotal && isPayPal,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The button itself stays enabled while checkout is disabled and shows a progress
        // indicator instead. The shimmer placeholder covers it whenever LocalShowPlaceholder is
        // true.
        RowDetails(
            content = {
                val payWith = stringResource(StringIds.native_pay_with)
                PayPalButton(
                    onClick = {
                        onSelectionChanged(
                            Pair(
                                displayCustomerDetails.displayPaymentSelection.selectedPaymentType,
                                hasBasketTotal,
                            ),
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            shape = RoundedCornerShape(32.dp),
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .semantics {
                            contentDescription = paypalContentDescription
                        }.testTag("button_paypal_tag"),
                    text = payWith,
                    enabled = true,
                    showLoadingProgressIndicator = !displayCustomerDetails.isCheckoutEnabled,
                )
            },
        )
    }

    // Google Pay uses the same nonzero-total rule as PayPal.
    val isGooglePay = paymentMethod == PaymentMethodType.GOOGLE_PAY.value
    AnimatedVisibility(
        visible = hasBasketTotal && isGooglePay,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        RowDetails(
            content = {
                OutlinedGpayButton(
                    onClick = {
                        onSelectionChanged(
                            Pair(
                                displayCustomerDetails.displayPaymentSelection.selectedPaymentType,
                                hasBasketTotal,
                            ),
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            shape = RoundedCornerShape(32.dp),
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .semantics {
                            contentDescription = googlePayContentDescription
                        }.testTag("button_google_pay_tag"),
                    enabled = true,
                    showLoadingProgressIndicator = !displayCustomerDetails.isCheckoutEnabled,
                )
            },
        )
    }

    // Order-and-pay button for other payment methods or when there is no basket total.
    AnimatedVisibility(
        visible = (isGooglePay.not() && isPayPal.not()) || hasBasketTotal.not(),
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // This visibility condition is the exact negation of hasBasketTotal && (isGooglePay ||
        // isPayPal). Whenever neither wallet button is visible, this one is, so the screen is
        // never left without a pay button. For example, Google Pay with a total of 0.0 hides the
        // Google Pay button and shows this one.
        RowDetails(
            content = {
                PieButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            shape = RoundedCornerShape(32.dp),
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .testTag("button_order_and_pay_tag"),
                    text = payButtonText,
                    size = ButtonSize.Large,
                    variant = ButtonVariant2.Primary,
                    state = if (displayCustomerDetails.isCheckoutEnabled.not()) {
                        // While checkout is disabled, the button shows a loading state rather than
                        // a disabled one, matching the progress indicator on the wallet buttons.
                        AvatarState.LoadingState()
                    } else {
                        // Once checkout is enabled, the button becomes tappable and reports the
                        // selection like the others.
                        AvatarState.EnabledState
                    },
                    onClick = {
                        onSelectionChanged(
                            Pair(
                                displayCustomerDetails.displayPaymentSelection.selectedPaymentType,
                                hasBasketTotal,
                            ),
                        )
                    },
                )
            },
        )
    }
}
