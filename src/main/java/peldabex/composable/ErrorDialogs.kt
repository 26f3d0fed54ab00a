package peldabex.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.extensions.toFlagEmoji
import config.Country
import config.CountryCode
import jet.ui.compose.jetDialogWithStackedButtons
import strings.R

/**
 * Single-button dialog with only a primary action; the second and third buttons are hidden by
 * passing null labels with empty handlers.
 */
@Composable
public fun StaleOrInaccurateDialog(onStaleDialogPrimaryButtonClick: () -> Unit) {
    jetDialogWithStackedButtons(
        jetButtonVisible = true,
        title = stringResource(R.string.error_location_unable_to_locate_title),
        description = stringResource(R.string.error_location_unable_to_locate_description),
        jetButtonDescription = stringResource(R.string.location_ok),
        onJetButtonClick = onStaleDialogPrimaryButtonClick,
        nonJetButtonDescription = null,
        onNonJetButtonClick = {},
        thirdButtonDescription = null,
        onThirdButtonClick = {},
    )
}

@Composable
internal fun SwitchToJECountryDialog(
    onSwitchToJECountryConfirmed: (CountryCode) -> Unit,
    onSwitchToJECountryCancelled: () -> Unit,
    countryCode: CountryCode,
    countryName: Int,
) {
    // The confirm callback gets the same countryCode that builds the flag, so the country shown is
    // the one switched to.
    jetDialogWithStackedButtons(
        jetButtonVisible = true,
        title = stringResource(R.string.change_country_dialog_title),
        description = stringResource(R.string.change_country_to_je_country_dialog_description,
            stringResource(countryName), countryCode.name.toGbCountryCode().toFlagEmoji()),
        jetButtonDescription = stringResource(R.string.yes_button),
        onJetButtonClick = { onSwitchToJECountryConfirmed(countryCode) },
        nonJetButtonDescription = stringResource(R.string.cancel),
        onNonJetButtonClick = onSwitchToJECountryCancelled,
        thirdButtonDescription = null,
        onThirdButtonClick = {},
    )
}

@Composable
internal fun SwitchToNonJECountryDialog(
    onSwitchToNonJECountryConfirmed: (String) -> Unit,
    onSwitchToNonJECountryCancelled: () -> Unit,
    countryNameRes: Int,
    link: String,
    countryCode: Country,
) {
    // Unlike the other dialogs, jetButtonVisible is false here, although a "continue" label and a
    // callback that passes link are still supplied.
    jetDialogWithStackedButtons(
        jetButtonVisible = false,
        title = stringResource(R.string.change_country_dialog_title),
        description = stringResource(R.string.change_country_to_non_je_country_dialog_description,
            stringResource(countryNameRes),
            countryCode.name.toGbCountryCode().toFlagEmoji(),
            stringResource(countryNameRes)),
        jetButtonDescription = stringResource(R.string.continue_button),
        onJetButtonClick = { onSwitchToNonJECountryConfirmed(link) },
        nonJetButtonDescription = stringResource(R.string.cancel),
        onNonJetButtonClick = onSwitchToNonJECountryCancelled,
        thirdButtonDescription = null,
        onThirdButtonClick = {},
    )
}
