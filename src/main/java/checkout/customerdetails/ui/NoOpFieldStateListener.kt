/*
 * Ignores each field-and-value pair; it is the default onFieldStateChange callback of
 * PersonalDetailsBottomSheet.
 */
package checkout.customerdetails.ui

import app.checkout.CheckoutField
import kotlin.Pair
import androidx.compose.ui.text.input.TextFieldValue

object NoOpFieldStateListener : Function1<Pair<CheckoutField, TextFieldValue>, Unit> {
    override fun invoke(it: Pair<CheckoutField, TextFieldValue>) {
    }
}
