/*
 * Builds the tablet top app bar as a column: an animated section that switches between a search
 * text field and a location-plus-delivery/collection row, an optional verticals carousel, a
 * divider, and a back-press handler. TabletTopAppBarContent derives which section to show and
 * passes its state and callbacks down to LocationAndSearchSection, which picks either
 * TopAppBarTextField or LocationWidgetAndSearchIcon. No state is held here: every value and
 * callback comes from the caller, so a recomposition with new arguments redraws the bar.
 */
package app.serp.composable

import kotlinx.collections.immutable.ImmutableList
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources12.Strings
import app.restaurantslist.ui.LocationWidget
import dorbenor.DisplayVertical
import cylerex.suggestions.TopAppBarTextField
import app.imageprovider.VerticalImageRequest
import obretro.ui.composable.VerticalWithImageCarousel
import obretro.ui.composable.VerticalsCarousel

/**
 * Shows either the search field or the location row, based on showSearchField. In search mode,
 * isCyleRexMode selects both the placeholder and which of the two user inputs is displayed.
 */
@Composable
private fun LocationAndSearchSection(
  isDeliveryCollectionSelected: Boolean,
  showSearchField: Boolean,
  isCyleRexEnabled: Boolean,
  cyleRexUserInput: String,
  localCuisineOrRestaurantSearchUserInput: String,
  searchAddress: String,
  isCyleRexMode: Boolean,
  onSearchTextChanged: (String) -> Unit,
  onSeeAllResults: (String) -> Unit,
  onAddressAutocompleteActivityResult: suspend () -> Unit,
  onDeliveryCollectionToggleSelected: (Boolean) -> Unit,
) {
  if (showSearchField) {
    // With isCyleRexMode true, the dish-search hint and cyleRexUserInput are used; otherwise the
    // generic hint and localCuisineOrRestaurantSearchUserInput are used.
    val searchPlaceholder =
      if (isCyleRexMode)
        stringResource(Strings.searchview_hint_dish_search)
      else stringResource(Strings.searchview_hint)
    TopAppBarTextField(
      if (isCyleRexMode) cyleRexUserInput else localCuisineOrRestaurantSearchUserInput,
      searchPlaceholder,
      onSearchTextChanged,
      {},
      {},
      Modifier.padding(top = 10.dp, bottom = 10.dp).fillMaxWidth().height(24.dp),
      // Only shows all results when dish search is enabled and there is input to search for
      {
        if (isCyleRexEnabled && cyleRexUserInput.isNotEmpty()) {
          onSeeAllResults(cyleRexUserInput)
        }
      },
    )
  } else {
    // The search field is hidden, so the address label, the location tap callback and the
    // delivery/collection toggle are shown instead.
    LocationWidgetAndSearchIcon(
      isDeliveryCollectionSelected = isDeliveryCollectionSelected,
      locationLabel = searchAddress,
      onLocationClick = onAddressAutocompleteActivityResult,
      onDeliveryCollectionToggleSelected = onDeliveryCollectionToggleSelected,
    )
  }
}

/**
 * Places the location widget and the delivery/collection toggle in one 48dp row, with a fixed 20dp
 * gap between them.
 */
@Composable
private fun LocationWidgetAndSearchIcon(
  isDeliveryCollectionSelected: Boolean,
  locationLabel: String,
  onLocationClick: suspend () -> Unit,
  onDeliveryCollectionToggleSelected: (Boolean) -> Unit,
) {
  val spacerWidth = 20
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
    modifier = Modifier.fillMaxSize().height(48.dp),
  ) {
    // Weights are shared out among weighted children only, so after the 20dp spacer the remaining
    // width is split 0.6:0.3. The widget gets two thirds and the toggle gets one third.
    val locationWidgetModifier = Modifier.weight(0.6f)
    // The widget takes the opposite flag: isDeliveryCollectionSelected true means delivery, so the
    // collection toggle is passed as not selected.
    LocationWidget(
      searchAddress = locationLabel,
      isCollectionToggleSelected = !isDeliveryCollectionSelected,
      onAddressAutocompleteActivityResult = onLocationClick,
      modifier = locationWidgetModifier,
    )
    Spacer(modifier = Modifier.width(spacerWidth.dp))
    val collectionToggleModifier = Modifier.weight(0.3f)
    DeliveryCollectionToggle(
      isDelivery = isDeliveryCollectionSelected,
      modifier = collectionToggleModifier,
      onSegmentSelected = onDeliveryCollectionToggleSelected,
    )
  }
}

/**
 * Public entry point for the tablet bar; it only arranges child composables and forwards the
 * callbacks it receives.
 */
@Composable
fun TabletTopAppBarContent(
  isDeliveryCollectionSelected: Boolean,
  verticals: ImmutableList<DisplayVertical>,
  isVerticalsVisible: Boolean,
  verticalNavigationFeatureVariant: String,
  isCyleRexEnabled: Boolean,
  isLocalCuisineOrRestaurantSearch: Boolean,
  isCyleRexMode: Boolean,
  searchAddress: String,
  cyleRexQuery: String,
  cyleRexUserInput: String,
  localCuisineOrRestaurantSearchUserInput: String,
  isCarouselEnabled: Boolean,
  onDisableLocalCuisineOrRestaurantSearch: () -> Unit,
  onAddressAutocompleteActivityResult: suspend () -> Unit,
  onSearchTextChanged: (String) -> Unit,
  onSeeAllResults: (String) -> Unit,
  onVerticalSelected: (String) -> Unit,
  onDeliveryCollectionToggleSelected: (Boolean) -> Unit,
  getVerticalIconUri: suspend (VerticalImageRequest) -> String,
) {
  Column(
    modifier = Modifier.fillMaxWidth().background(JetTheme.colors.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Search shows if either flag is set. For example, isCyleRexEnabled false with
    // isLocalCuisineOrRestaurantSearch true still shows the text field.
    val isSearchVisible = isCyleRexEnabled || isLocalCuisineOrRestaurantSearch
    // AnimatedContent animates between the two Boolean states. The vertical padding works out to
    // 5dp, which is half the 10dp horizontal padding.
    AnimatedContent(
      modifier =
        Modifier.fillMaxWidth()
          .height(IntrinsicSize.Min)
          .padding(
            start = 10.dp,
            top = (10.toFloat() / 2f).dp,
            end = 10.dp,
            bottom = (10.toFloat() / 2f).dp,
          ),
      targetState = isSearchVisible,
      label = "location and search section",
    ) { isSearchShown ->
      LocationAndSearchSection(
        isDeliveryCollectionSelected = isDeliveryCollectionSelected,
        showSearchField = isSearchShown,
        isCyleRexEnabled = isCyleRexEnabled,
        cyleRexUserInput = cyleRexUserInput,
        localCuisineOrRestaurantSearchUserInput = localCuisineOrRestaurantSearchUserInput,
        searchAddress = searchAddress,
        isCyleRexMode = isCyleRexMode,
        onSearchTextChanged = onSearchTextChanged,
        onSeeAllResults = onSeeAllResults,
        onAddressAutocompleteActivityResult = onAddressAutocompleteActivityResult,
        onDeliveryCollectionToggleSelected = onDeliveryCollectionToggleSelected,
      )
    }

    // All four conditions must hold. For example, with 2 verticals the carousel stays hidden even
    // when visible and idle; 3 or more are required.
    AnimatedVisibility(
      visible =
        isVerticalsVisible &&
          cyleRexQuery.isEmpty() &&
          !isCyleRexEnabled &&
          verticals.size > 2,
    ) {
      // Only the exact string "variant_2" selects the image carousel; any other value falls back
      // to VerticalsCarousel, which adds its own 10dp side and bottom padding.
      if (verticalNavigationFeatureVariant == "variant_2") {
        VerticalWithImageCarousel(
          verticals = verticals,
          getVerticalImageUri = getVerticalIconUri,
          onVerticalSelected = onVerticalSelected,
          trackImpression = { _, _ -> },
          isNameVisible = isCarouselEnabled,
        )
      } else {
        VerticalsCarousel(
          verticals = verticals,
          paddingValues = PaddingValues(start = 10.dp, end = 10.dp, bottom = 10.dp),
          getVerticalIconUri = getVerticalIconUri,
          onVerticalSelected = onVerticalSelected,
          trackImpression = { _, _ -> },
          enabled = isCarouselEnabled,
        )
      }
    }
    Divider(color = JetTheme.colors.divider, thickness = 1.dp)
    // While local cuisine or restaurant search is active, this handler consumes back presses and
    // asks the caller to leave that search. When it is disabled, back presses pass to other
    // handlers.
    BackHandler(
      enabled = isLocalCuisineOrRestaurantSearch,
      onBack = { onDisableLocalCuisineOrRestaurantSearch() },
    )
  }
}
