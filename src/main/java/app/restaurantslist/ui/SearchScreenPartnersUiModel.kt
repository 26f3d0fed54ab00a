/*
 * Holds the flags and variant strings that configure the restaurant list screen. It is a plain
 * data class with no logic, and RestaurantListScreen reads several fields, including tabletMode,
 * usePlaceholderImagePainter and both variant strings.
 */
package app.restaurantslist.ui

data class SearchScreenPartnersUiModel(
    val tabletMode: Boolean,
    val shouldCyleRexViewBeVisible: Boolean,
    val searchResultsInfoDialogFeatureEnabled: Boolean,
    val shouldNavigateInitiallyToRefineScreen: Boolean,
    val verticalNavigationFeatureEnabled: Boolean,
    val verticalNavigationFeatureVariant: String,
    val dataConsentOnHomeEnabled: Boolean,
    val usePlaceholderImagePainter: Boolean,
    val predictiveCyleRexFeatureEnabled: Boolean,
    val limitNumberOfRatingsEnabled: Boolean,
    val hideDishPrices: Boolean,
    val isV3Enabled: Boolean,
    val cardMovDeliveryFeeFeatureVariant: String,
)
