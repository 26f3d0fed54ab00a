/*
 * Holds one stored composable that shows the delete-confirm dialog body text in the theme's large
 * body style and primary text colour.
 */
package checkout.paymentproviders.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources7.StringIds
import app.elevation.JetTheme

internal object PaymentOptionsSelectionSingletons {
    /**
     * As an object field, this lambda is created once and shared by every caller.
     */
    val lambda1: @Composable () -> Unit = {
        val text = stringResource(StringIds.checkout_details_payment_details_delete_confirm_dialog_body)
        Text(
            text = text,
            style = JetTheme.typography.bodyLarge,
            color = JetTheme.colors.textPrimary
        )
    }
}
