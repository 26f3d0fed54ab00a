package peldabex.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel.ViewModelFactory
import composable.PeldaBexContent
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import peldabex.PeldaBexActivityViewModel
import peldabex.PeldaBexClickListeners
import peldabex.PeldaBexViewModel
import peldabex.R

/**
 * The one-address autocomplete screen: the search field with its lists, or the building-number
 * page for a too-vague address, and the country-switch and location dialogs. The search itself
 * runs in [PeldaBexViewModel]; [viewModel] (the activity's) finishes the screen, OK once an address
 * is picked, cancelled on back.
 */
@Composable
fun PeldaBexScreen(
    viewModel: PeldaBexActivityViewModel,
    viewModelFactory: () -> ViewModelFactory,
    shouldGeoLocate: Boolean,
    isCollectionToggleSelected: Boolean,
    isAddressSearchInputTwoPanel: Boolean,
) {
    val searchViewModel: PeldaBexViewModel = viewModel(factory = viewModelFactory())
    val state = searchViewModel.getState()

    LaunchedEffect(Unit) {
        searchViewModel.onCollectionToggleSelected(isCollectionToggleSelected)
        if (shouldGeoLocate) searchViewModel.requestUserLocation()
    }
    LaunchedEffect(state.isAddressSelected, state.isBackPressed) {
        if (state.isAddressSelected) viewModel.finishWithResult(true)
        else if (state.isBackPressed) viewModel.finishWithResult(false)
    }
    LaunchedEffect(state.shouldRestartTheApp) {
        if (state.shouldRestartTheApp) viewModel.restartApp()
    }
    // Precise location became available after a permission request: locate again.
    val locationErrors = viewModel.locationErrors.observeAsState()
    LaunchedEffect(locationErrors.value) {
        if (locationErrors.value?.getContentIfNotHandled() == true) searchViewModel.requestUserLocation()
    }
    // A location error the activity can't resolve (permission, settings) is shown as the stale dialog.
    var showStaleDialog by remember { mutableStateOf(false) }
    LaunchedEffect(state.getUserLocationError) {
        val error = state.getUserLocationError ?: return@LaunchedEffect
        showStaleDialog = viewModel.onLocationError(error)?.handled == false
        if (!showStaleDialog) searchViewModel.resetError()
    }

    val clickListeners = PeldaBexClickListeners(
        onBackPressed = searchViewModel::onBackPressed,
        onAddressSuggestionSelected = { searchViewModel.onAddressSuggestionSelected(it) },
        onRecentSearchItemSelected = { searchViewModel.onRecentSearchSelected(it) },
        onVagueAddressConfirmButtonClicked = {
            searchViewModel.onBuildingNumberConfirmed(state.addressDetails, state.buildingNumberOrName.text)
        },
        onDeleteRecentSearchItemSelected = { searchViewModel.deleteRecentSearch(it) },
        onTrailingIconClicked = searchViewModel::onQueryCleared,
        onUseYourLocationClicked = { searchViewModel.requestUserLocation() },
        onStaleDialogPrimaryButtonClick = {
            showStaleDialog = false
            searchViewModel.resetError()
        },
        onShowAllButtonClicked = searchViewModel::toggleSavedAddresses,
        onEditRecentSearchesClicked = searchViewModel::toggleExpanded,
        onSavedAddressItemSelected = { searchViewModel.onSavedAddressItemSelected(it) },
        onSimilarAddressSelected = { searchViewModel.onSimilarAddressSelected(it) },
        onSwitchToJECountryConfirmed = searchViewModel::onConfirmCountrySwitchingSelected,
        onSwitchToJECountryCancelled = searchViewModel::onDialogDismissed,
        onSwitchToNonJECountryConfirmed = { link -> viewModel.openLink(link) },
        onSwitchToNonJECountryCancelled = searchViewModel::onDialogDismissed,
    )
    BackHandler(onBack = clickListeners.onBackPressed)

    Column(modifier = if (isAddressSearchInputTwoPanel) Modifier.fillMaxWidth(0.5f) else Modifier.fillMaxWidth()) {
        JetAppBar(
            title = stringResource(R.string.one_address_autocomplete_title),
            navigationIcon = defaultUpButton(clickListeners.onBackPressed),
        )
        if (state.shouldShowVagueAddressComponent) {
            VagueAddress(
                paddingValues = PaddingValues(),
                onConfirmAddressButtonClicked = clickListeners.onVagueAddressConfirmButtonClicked,
                vagueLocation = state.formattedAddress,
                buildingNumber = state.buildingNumberOrName,
                onValueChange = searchViewModel::onBuildingNumberChanged,
                isLoading = state.isLoading,
            )
        } else {
            PeldaBexContent(
                state = state,
                paddingValues = PaddingValues(),
                onAddressSearchChanged = searchViewModel::setAddressInput,
                clickListeners = clickListeners,
                countryCode = searchViewModel.countryCode,
            )
        }
    }

    when (val country = state.displayCountryCode) {
        is DisplayCountryCode.Internal -> SwitchToJECountryDialog(
            onSwitchToJECountryConfirmed = clickListeners.onSwitchToJECountryConfirmed,
            onSwitchToJECountryCancelled = clickListeners.onSwitchToJECountryCancelled,
            countryCode = country.countryCode,
            countryName = country.canonicalCountryName,
        )
        is DisplayCountryCode.External -> SwitchToNonJECountryDialog(
            onSwitchToNonJECountryConfirmed = clickListeners.onSwitchToNonJECountryConfirmed,
            onSwitchToNonJECountryCancelled = clickListeners.onSwitchToNonJECountryCancelled,
            countryNameRes = country.canonicalCountryName,
            link = country.link,
            countryCode = country.countryCode,
        )
        else -> if (showStaleDialog) StaleOrInaccurateDialog(clickListeners.onStaleDialogPrimaryButtonClick)
    }
}
