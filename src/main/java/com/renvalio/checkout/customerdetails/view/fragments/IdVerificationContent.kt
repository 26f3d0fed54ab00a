/*
 * Compose content for the ID verification step. Inside a ColumnDetails it shows a warning message
 * built from the age verification string, with warning colours and an alert icon, and tapping the
 * message dispatches OpenAddressEntry to the fragment's view model.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources7.StringIds
import app.warning.WarningMessage
import checkout.customerdetails.ui.ColumnDetails
import com.renvalio.checkout.customerdetails.view.events.OpenAddressEntry

class IdVerificationContent(private val fragment: CustomerDetailsFragment) {

    @Composable
    operator fun invoke() = ColumnDetails {
        WarningMessage(
            warningMessage = fragment.resources.getString(StringIds.checkout_age_verification_warning_message),
            modifier = Modifier.clickable { fragment.viewModel.dispatchUiEvent(OpenAddressEntry) },
            enabled = true,
            icon = DrawableIds.ic_pie_alert_info_alert_triangle_large,
            iconTint = JetTheme.colors.warningContent,
            backgroundColor = JetTheme.colors.warningBackground,
            readTextColor = JetTheme.colors.warningContent,
        )
    }
}
