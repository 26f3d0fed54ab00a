/*
 * Builds the saved-and-recent address panel of the peldabex search screen, picking its content
 * from the state's list visibility. SavedAndRecentAddressesLists switches on that value. The empty
 * state shows a hint text, a divider and the location row. The loading state shows the location
 * row above a centred spinner. The ready state puts the location row, then saved addresses, then
 * recent searches into one lazy list. Every click is forwarded from one PeldaBexClickListeners
 * object, and no composable here keeps state of its own.
 */
package peldabex.composable

import composable.horizontalPaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import pie.components.PieSpinner
import pie.components.SpinnerSize
import pie.components.ThemeVariant2
import app.elevation.JetTheme
import app.resources.R
import config.CountryCode
import peldabex.AutocompleteState
import peldabex.PeldaBexClickListeners
import peldabex.PeldaBexState

/**
 * Shows the use-your-location row only when mobile services are available and otherwise emits
 * nothing, so the three callers need no check of their own. Its loading flag, preview flag and
 * geocoded address all come from the same state.
 */
@Composable
private fun GeoLocationItem(
    state: PeldaBexState,
    onUseYourLocationClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (state.areMobileServicesAvailable) {
        GeoLocationComponent(
            isLoading = state.isResolvingLocation,
            showAddress = state.isGeolocationPreviewEnabled,
            geocodedAddress = state.geocodedAddress,
            onUseYourLocationClicked = onUseYourLocationClicked,
            modifier = modifier
                .padding(bottom = JetTheme.spacings.large.size)
                .testTag("TAG_GEO_LOCATION_COMPONENT"),
        )
    }
}

@Composable
internal fun SavedAndRecentAddressesLists(
    state: PeldaBexState,
    clickListeners: PeldaBexClickListeners,
    countryCode: CountryCode,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any visibility value other than the three handled below falls to the else branch and
        // leaves the column empty.
        when (state.peldaBexListVisibility) {
            AutocompleteState.Empty -> {
                // Hint text shown before any list is ready, padded to the screen's horizontal
                // insets.
                Text(
                    modifier = Modifier
                        .padding(horizontalPaddingValues())
                        .padding(top = JetTheme.spacings.extraLarge.size)
                        .testTag("TAG_LOCATION_SEARCH_DESCRIPTION"),
                    text = stringResource(R.string.one_address_autocomplete_description),
                    color = JetTheme.colors.textSubdued,
                    style = JetTheme.typography.body,
                )
                PeldaBexDivider()
                GeoLocationItem(
                    state = state,
                    onUseYourLocationClicked = clickListeners.onUseYourLocationClicked,
                )
            }

            AutocompleteState.Loading -> {
                GeoLocationItem(
                    state = state,
                    onUseYourLocationClicked = clickListeners.onUseYourLocationClicked,
                )
                // The spinner is centred through the column scope's align, which overrides the
                // start alignment the column gives its other children.
                PieSpinner(
                    size = SpinnerSize.Medium,
                    variant = ThemeVariant2.Secondary,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = JetTheme.spacings.medium.size),
                )
            }

            AutocompleteState.Ready -> {
                // Only this branch scrolls lazily, and the location row is its first item, so it
                // scrolls away with the addresses.
                LazyColumn(
                    modifier = Modifier.testTag("TAG_SAVED_AND_RECENT_ADDRESSES_LIST"),
                ) {
                    item {
                        GeoLocationItem(
                            state = state,
                            onUseYourLocationClicked = clickListeners.onUseYourLocationClicked,
                        )
                    }
                    // Saved addresses are added before recent searches, and the saved list is told
                    // whether any recent searches follow it.
                    recentItems(state, clickListeners, countryCode)
                    suggestionItems(state, clickListeners, countryCode)
                }
            }

            else -> {}
        }
    }
}

/**
 * Adds the recent-search rows, and the editing flag from state is passed on as isDone.
 */
private fun LazyListScope.suggestionItems(
    state: PeldaBexState,
    clickListeners: PeldaBexClickListeners,
    countryCode: CountryCode,
) {
    // An empty recent-search list adds no items. Its first item shows as the selected one unless
    // the last selected item was a saved address.
    if (state.recentSearches.isNotEmpty()) {
        recentSearchesList(
            recentSearches = state.recentSearches,
            onRecentSearchItemSelected = clickListeners.onRecentSearchItemSelected,
            onDeleteRecentSearchItemSelected = clickListeners.onDeleteRecentSearchItemSelected,
            onEditRecentSearchClicked = clickListeners.onEditRecentSearchesClicked,
            isSelected = !state.isLastSelectedItemSaved,
            isDone = state.isEditingRecentSearches,
            countryCode = countryCode,
        )
    }
}

/**
 * Adds the saved-address rows. Its highlight flag is the exact complement of the recent list's
 * selection flag, so the two are never both true.
 */
private fun LazyListScope.recentItems(
    state: PeldaBexState,
    clickListeners: PeldaBexClickListeners,
    countryCode: CountryCode,
) {
    // An empty saved list adds no items. With no recent searches after it, every saved address
    // shows, without the show-all button.
    if (state.savedAddresses.isNotEmpty()) {
        savedAddressesList(
            consumerAddresses = state.savedAddresses,
            onSavedAddressItemSelected = clickListeners.onSavedAddressItemSelected,
            highlightFirstAddress = state.isLastSelectedItemSaved,
            isExpanded = state.isSavedAddressesExpanded,
            onShowAllButtonClicked = clickListeners.onShowAllButtonClicked,
            countryCode = countryCode,
            isRecentSearchesEmpty = state.recentSearches.isEmpty(),
        )
    }
}
