package composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import config.CountryCode
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode.StreetMissingDisplayCountry
import errors.GenericError
import peldabex.PeldaBexClickListeners
import peldabex.PeldaBexState
import app.elevation.AppTheme

/**
 * Builds the address search screen: a search field on top, then one body chosen from the current
 * state.
 */
@Composable
internal fun PeldaBexContent(
    state: PeldaBexState,
    paddingValues: PaddingValues,
    onAddressSearchChanged: (TextFieldValue) -> Unit,
    clickListeners: PeldaBexClickListeners,
    countryCode: CountryCode,
    modifier: Modifier = Modifier
) {

    val isStreetMissingCountry = state.displayCountryCode == StreetMissingDisplayCountry

    Column(
        modifier = modifier
            .padding(paddingValues)
            .padding(top = AppTheme.spacings.sectionTop.value)
            .fillMaxWidth()
    ) {

        AddressSearchField(
            state = state,
            onClearClicked = clickListeners.onTrailingIconClicked,
            onAddressSearchChanged = onAddressSearchChanged
        )

        // Branches are checked in order and only the first match is drawn, so a state with both
        // suggestions and an error shows the suggestions.
        when {
            // Saved and recent addresses win whenever suggesting is off, unless the country is the
            // street-missing one.
            !state.isNotSuggestingAddresses && !isStreetMissingCountry -> SavedAndRecentAddressesLists(
                state,
                clickListeners = clickListeners,
                countryCode
            )

            state.geocodingSuggestions.isNotEmpty() ->
                SimilarAddressesList(
                    addresses = state.geocodingSuggestions,
                    onSimilarAddressSelected = clickListeners.onSimilarAddressSelected
                )

            // When no request is pending and nothing has come back, a shimmering list of five
            // placeholder rows is drawn.
            !state.isWaitingForServerResponse && state.suggestions.isEmpty() ->
                AddressSuggestionsList(
                    Modifier
                        .testTag("TAG_SUGGESTIONS_LIST_SHIMMER"),
                    isEnabled = true
                )


            // The back-press listener is passed as the click handler, so picking a suggestion runs
            // the same action as going back.
            state.suggestions.isNotEmpty() ->
                AddressSuggestionsList(
                    Modifier
                        .testTag("TAG_SUGGESTIONS_LIST"),
                    false,
                    state.suggestions,
                    clickListeners.onBackPressed
                )

            state.autocompleteError != null -> UIErrorScreen(
                uiTextResultError = state.autocompleteError,
                onClearClicked = clickListeners.onTrailingIconClicked
            )

            // Reached only when the street-missing country has no other match, so this error comes
            // after geocoding, suggestions and real errors.
            isStreetMissingCountry -> UIErrorScreen(
                uiTextResultError = GenericError.NeverShow,
                onClearClicked = clickListeners.onTrailingIconClicked
            )
        }
    }
}

@Composable
internal fun horizontalPaddingValues() = PaddingValues(horizontal = AppTheme.spacings.horizontal.value)
