/*
 * Builds the checkout disclaimer as styled text. A bold button label, chosen from the selected
 * payment type, is spliced into the first sentence. It is followed by underlined privacy and terms
 * phrases, each wrapped in a string annotation so its range can be found by tag in the returned
 * AnnotatedString. It reads string resources, so it can only be called during composition.
 */
package checkout.customerdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.checkout.model2.PaymentMethodType
import checkout.customerdetails.R
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails

@Composable
fun DisclaimerAnnotatedString(displayCustomerDetails: DisplayCustomerDetails): AnnotatedString {
    return buildAnnotatedString {

        val paymentMethod =  displayCustomerDetails.displayPaymentSelection.selectedPaymentType.lowercase()
        // The selected type is lowercased before matching, and any type that equals neither PayPal
        // value nor the Google Pay value gets the default button label.
        val cta = when (paymentMethod) {
            PaymentMethodType.PAY_PAL.value, PaymentMethodType.PAY_PAL_BRAINTREE.value -> {
                stringResource(R.string.customer_details_form_disclaimer_paypal_button_label)
            }
            PaymentMethodType.GOOGLE_PAY.value -> {
                stringResource(R.string.customer_details_form_disclaimer_gpay_button_label)
            }
            else -> {
                stringResource(R.string.customer_details_form_disclaimer_orderpay_button_label)
            }
        }

        // The button label goes where the placeholder sits in the first disclaimer text
        val text = stringResource(R.string.customer_details_form_disclaimer_1)
        val ctaPlaceholder = "%1\$s"
        // The text must contain the placeholder exactly once: "Tap %1$s to agree" splits into
        // ["Tap ", " to agree"]. With no placeholder, index 1 below throws; with more than one,
        // every piece after the second is dropped.
        val splitValues = text.split(ctaPlaceholder)

        append(splitValues[0])
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) { append(cta) }
        append(splitValues[1])

        append(" ")

        // The annotation is popped only after the underline block closes, so its range covers
        // exactly the link phrase and not the ". " that follows.
        pushStringAnnotation(tag = "TAG_WELCOME_PRIVACY_URL", annotation = "TAG_WELCOME_PRIVACY_URL")
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.customer_details_form_disclaimer_2))
        }
        pop()


        append(". ")
        append(stringResource(R.string.customer_details_form_disclaimer_3))
        append(" ")

        pushStringAnnotation(tag = "TAG_WELCOME_TERMS_URL", annotation = "TAG_WELCOME_TERMS_URL")
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.customer_details_form_disclaimer_4))
        }
        pop()
        append(".")
    }
}
