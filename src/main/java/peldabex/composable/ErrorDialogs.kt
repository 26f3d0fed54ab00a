/*
 * Three confirmation dialogs built on JetDialogWithStackedButtons, each taking its texts from
 * string resources and passing button taps to lambdas supplied by the caller. The caller decides
 * when each dialog is shown and hidden, because onDismissRequest does nothing in all three. Both
 * country-switch dialogs build a flag by turning the country name into its GB form before
 * toFlagEmoji. This means a country named UK shows the flag for "GB".
 */
package peldabex.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.extensions.toFlagEmoji
import config.Country
import config.CountryCode
import jet.ui.compose.JetDialogWithStackedButtons
import strings.R

/**
 * Single-button dialog with only a primary action; the second button is hidden by passing a null
 * label with an empty handler.
 */
@Composable
public fun StaleOrInaccurateDialog(onStaleDialogPrimaryButtonClick: () -> Unit) {
    JetDialogWithStackedButtons(
        dismissible = true,
        title = stringResource(R.string.error_location_unable_to_locate_title),
        body = stringResource(R.string.error_location_unable_to_locate_description),
        primaryText = stringResource(R.string.location_ok),
        onPrimaryButtonClick = onStaleDialogPrimaryButtonClick,
        secondaryText = null,
        onSecondaryButtonClick = {},
        customContent = null,
        onDismissRequest = {},
    )
}

/**
 * On confirm, the same countryCode is passed back to the caller. countryName is a string resource
 * id, not a literal name.
 */
@Composable
internal fun SwitchToJECountryDialog(
    onSwitchToJECountryConfirmed: (CountryCode) -> Unit,
    onSwitchToJECountryCancelled: () -> Unit,
    countryCode: CountryCode,
    countryName: Int,
) {
    // The body takes two format arguments in order: the localized country name and the flag. For
    // example, CountryCode UK becomes "GB" and then its flag.
    JetDialogWithStackedButtons(
        dismissible = true,
        title = stringResource(R.string.change_country_dialog_title),
        body = stringResource(R.string.change_country_to_je_country_dialog_description,
            stringResource(countryName), countryCode.name.toGbCountryCode().toFlagEmoji()),
        primaryText = stringResource(R.string.yes_button),
        onPrimaryButtonClick = { onSwitchToJECountryConfirmed(countryCode) },
        secondaryText = stringResource(R.string.cancel),
        onSecondaryButtonClick = onSwitchToJECountryCancelled,
        customContent = null,
        onDismissRequest = {},
    )
}

/**
 * On confirm, the caller receives link rather than the country. countryNameRes fills both the
 * first and the third format argument of the body.
 */
@Composable
internal fun SwitchToNonJECountryDialog(
    onSwitchToNonJECountryConfirmed: (String) -> Unit,
    onSwitchToNonJECountryCancelled: () -> Unit,
    countryNameRes: Int,
    link: String,
    countryCode: Country,
) {
    // Unlike the other dialogs, this one is not dismissed by back or a tap outside.
    JetDialogWithStackedButtons(
        dismissible = false,
        title = stringResource(R.string.change_country_dialog_title),
        body = stringResource(R.string.change_country_to_non_je_country_dialog_description,
            stringResource(countryNameRes),
            countryCode.name.toGbCountryCode().toFlagEmoji(),
            stringResource(countryNameRes)),
        primaryText = stringResource(R.string.continue_button),
        onPrimaryButtonClick = { onSwitchToNonJECountryConfirmed(link) },
        secondaryText = stringResource(R.string.cancel),
        onSecondaryButtonClick = onSwitchToNonJECountryCancelled,
        customContent = null,
        onDismissRequest = {},
    )
}
