package com.renvalio.checkout.customerdetails.view.fragments

import androidx.compose.runtime.Composable
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources7.StringIds
import app.warning.WarningMessage
import checkout.customerdetails.ui.ColumnDetails
import com.renvalio.checkout.customerdetails.view.events.OpenAddressEntry

/**
 * Composable warning shown when age verification applies; tapping it opens address entry.
 */
class IdVerificationContent(private val fragment: CustomerDetailsFragment) {

    @Composable
    operator fun invoke() = ColumnDetails {
        // The message is clickable and enabled, so a tap always sends OpenAddressEntry.
        WarningMessage(
            message = fragment.resources.getString(StringIds.checkout_age_verification_warning_message),
            iconResource = DrawableIds.ic_pie_alert_info_alert_triangle_large,
            enabled = true,
            backgroundColor = JetTheme.colors.warningBackground,
            contentColor = JetTheme.colors.warningContent,
            isClickable = true,
            onClick = {
                fragment.viewModel.dispatchUiEvent(OpenAddressEntry)
            }
        )
    }
}
