/*
 * Declares the set of event titles available to analytics callers, one read-only
 * AnalyticsEventTitle property per tracked action or screen event. Callers ask an injected
 * implementation for the title they need and send it with their event. The interface fixes the set
 * of titles, while each implementation decides their concrete values. Every implementation must
 * supply every property, so adding a member here forces a change in each one. The region markers
 * only group members for reading and carry no behaviour.
 */
package com.telvinor.android.analytics

/**
 * Define all the supported tracking event titles here
 */
interface AnalyticsTitleManager {

    //region Deep Link Tracking
    val deeplinkSuccess: AnalyticsEventTitle
    /**
     * This is a separate member from deeplinkSuccess, and an implementation giving both the same
     * title would make success and failure indistinguishable in reports.
     */
    val deeplinkError: AnalyticsEventTitle
    //endregion

    //region Favorites
    val addRestaurantToFavorites: AnalyticsEventTitle
    /**
     * This pair resembles hasAddedToFavorites and hasRemovedFromFavorites further down, but they
     * are distinct members, so a caller picks which title is sent and an implementation may give
     * them different values.
     */
    val removeRestaurantFromFavorites: AnalyticsEventTitle
    //endregion

    //region Scroll
    val hasScrolledMenu: AnalyticsEventTitle
    val hasScrolledOrders: AnalyticsEventTitle
    /**
     * Each scrolled screen has its own title here, so a new scrolling screen needs its own member
     * rather than reusing one of these.
     */
    val hasScrolledService: AnalyticsEventTitle
    //endregion

    //region Dine-In Events
    val switchOrderMode: AnalyticsEventTitle
    val hasClosedDineInTooltip: AnalyticsEventTitle
    /**
     * Seeing and closing the tooltip have separate titles, so a caller reporting both sends two
     * events.
     */
    val hasSeenDineInTooltip: AnalyticsEventTitle
    //endregion

    //region Allergen, Additive and Pictures Tracking
    val groceryImageSelect: AnalyticsEventTitle
    val showAdditivesAllergens: AnalyticsEventTitle
    val hasSeenAllergensAndAdditives: AnalyticsEventTitle
    val pickupOrderPhone: AnalyticsEventTitle
    /**
     * The phone and tablet variants are separate members, so the caller makes that choice by which
     * property it reads.
     */
    val pickupOrderTablet: AnalyticsEventTitle
    val courierLinkView: AnalyticsEventTitle
    //endregion

    //region Add, Remove, Edit Note
    val addDeliveryNote: AnalyticsEventTitle
    /**
     * Delivery notes split into add and save, while product remarks below split into add and edit.
     */
    val saveDeliveryNote: AnalyticsEventTitle
    val addProductRemarks: AnalyticsEventTitle
    val editProductRemarks: AnalyticsEventTitle
    //endregion

    // region Click
    val hasClickedBanner: AnalyticsEventTitle
    //endregion

    //region Banner Tracking
    val hasSeenBanner: AnalyticsEventTitle
    /**
     * The banner click title lives in the Click region above, not with these two.
     */
    val hasClosedBanner: AnalyticsEventTitle
    //endregion

    //region Errors
    val apiError: AnalyticsEventTitle
    val voucherError: AnalyticsEventTitle
    val paymentError: AnalyticsEventTitle
    //endregion

    //region Search
    val productKeywordSearch: AnalyticsEventTitle
    val restaurantKeywordSearch: AnalyticsEventTitle
    //endregion

    //region Address

    val hasResetSearching: AnalyticsEventTitle
    val hasCompletedKitchenSearch: AnalyticsEventTitle
    val hasCompletedRestaurantSearch: AnalyticsEventTitle
    val hasSeenVerificationCode: AnalyticsEventTitle
    val hasClickedResendCode: AnalyticsEventTitle
    val hasClickedTryAgain: AnalyticsEventTitle
    val hasSeenErrorPopup: AnalyticsEventTitle
    val hasSeenResendCode: AnalyticsEventTitle
    val hasClickedSubmitVerificationCode: AnalyticsEventTitle
    /**
     * hasSubmitted2FA and hasClickedSubmitVerificationCode are distinct members, so the caller
     * chooses between them for each report.
     */
    val hasSubmitted2FA: AnalyticsEventTitle
    val hasStartedSearching: AnalyticsEventTitle
    val hasSwitchedSearchTab: AnalyticsEventTitle
    val hasClickedNewOrder: AnalyticsEventTitle
    val hasClickedReorder: AnalyticsEventTitle
    val hasClickedViewReceipt: AnalyticsEventTitle
    val hasSeenCardError: AnalyticsEventTitle
    val hasSelectedRestaurant: AnalyticsEventTitle
    val hasClickedTippingInfo: AnalyticsEventTitle
    val hasSeenErrorMessage: AnalyticsEventTitle
    val hasParticipatedInAbTest: AnalyticsEventTitle
    val hasClickedCustomerSupportLink: AnalyticsEventTitle
    val hasClickedContactUs: AnalyticsEventTitle
    val hasDeletedRecentSearchKeyword: AnalyticsEventTitle
    /**
     * This member and hasSelectedRestaurantClearFilter in the restaurant list region have similar
     * names but are separate, so check which one existing callers use before adding a report.
     */
    val hasClearedRestaurantListFilter: AnalyticsEventTitle

    val hasClearedAllSearchKeywords: AnalyticsEventTitle
    val hasUpdatedMarketingSubscription: AnalyticsEventTitle
    val hasSelectedSavedAddress: AnalyticsEventTitle
    val hasSelectedAssistantContactReason: AnalyticsEventTitle
    val hasClickedRecentSearch: AnalyticsEventTitle
    val hasSearchedAddress: AnalyticsEventTitle
    val hasClickedAddressCard: AnalyticsEventTitle
    val hasClickedOnAddressBar: AnalyticsEventTitle
    val hasUsedGeolocationFallback: AnalyticsEventTitle
    val hasClearedAddressBar: AnalyticsEventTitle
    val hasCanceledAddressBar: AnalyticsEventTitle
    val hasOpenedAddressBar: AnalyticsEventTitle
    val hasViewedSearchItemList: AnalyticsEventTitle
    //endregion

    //region Form
    val hasEditedFieldInForm: AnalyticsEventTitle
    /**
     * Both form titles are shared by every form, since this interface has no per-form members.
     */
    val hasFormError: AnalyticsEventTitle
    //endregion

    //region On-Boarding
    val login: AnalyticsEventTitle
    //endregion

    //region Off-Boarding
    val switchLanguage: AnalyticsEventTitle
    val switchCountry: AnalyticsEventTitle
    val hasSavedPaymentMethod: AnalyticsEventTitle
    val showSuccess: AnalyticsEventTitle
    val selectItem: AnalyticsEventTitle
    /**
     * hasValidSignIn is a separate member from login in the On-Boarding region and from signInCta
     * below.
     */
    val hasValidSignIn: AnalyticsEventTitle
    //endregion

    //region Local Product Lists Actions
    val clearCart: AnalyticsEventTitle
    val addToCart: AnalyticsEventTitle
    val removeFromCart: AnalyticsEventTitle
    val hasAddedTip: AnalyticsEventTitle
    val beginCheckout: AnalyticsEventTitle
    val submittedVoucher: AnalyticsEventTitle
    /**
     * submittedVoucher here and voucherError in the Errors region are separate members, one for
     * the submission and one for its failure.
     */
    val submittedOrder: AnalyticsEventTitle
    //endregion

    //region Feature Toggles
    val featureToggleAccessed: AnalyticsEventTitle
    //endregion

    //region Restrictions
    val reachMov: AnalyticsEventTitle
    val hasSeenRestrictionPopup: AnalyticsEventTitle
    val hasClosedRestrictionPopup: AnalyticsEventTitle
    val hasAcceptedRestrictionPopup: AnalyticsEventTitle

    //endregion

    //region Dialogs
    val dialogView: AnalyticsEventTitle
    val dialogAction: AnalyticsEventTitle
    /**
     * These three dialog titles are shared by all dialogs, since no dialog-specific members exist
     * here.
     */
    val dialogCancel: AnalyticsEventTitle
    //endregion

    //region Sign-In
    val signInCta: AnalyticsEventTitle
    //endregion

    //region Take away Pay
    val usedTakeawayPay: AnalyticsEventTitle
    //endregion

    //region Stamp Card
    val telleNiaOverview: AnalyticsEventTitle
    //endregion

    //region Restaurant List Screen
    val showRestaurantList: AnalyticsEventTitle
    val tapAllowanceView: AnalyticsEventTitle
    val showSidebar: AnalyticsEventTitle
    val showSidebarFavorites: AnalyticsEventTitle
    val showOrderHistory: AnalyticsEventTitle
    val showLoyaltyShop: AnalyticsEventTitle
    val showSidebarInfo: AnalyticsEventTitle
    val changeLocation: AnalyticsEventTitle
    val hasSelectedRestaurantClearFilter: AnalyticsEventTitle
    val filterRestaurantByDeliveryCost: AnalyticsEventTitle
    val sortRestaurantList: AnalyticsEventTitle
    val filterRestaurantListByDiscount: AnalyticsEventTitle
    /**
     * The discount, MOV, rating and delivery-cost filters here each have a hasFilteredBy
     * counterpart in the Kitchen/Restaurant region, and the two sets are distinct members.
     */
    val filterRestaurantListByMov: AnalyticsEventTitle
    val filterRestaurantListByRating: AnalyticsEventTitle
    val giftCardView: AnalyticsEventTitle
    val changeServiceViewType: AnalyticsEventTitle
    //endregion

    //region Product Screen
    val itemDetailsDismiss: AnalyticsEventTitle
    /**
     * These two titles cover closing and loading the item detail screen, respectively.
     */
    val hasLoadedProductDetail: AnalyticsEventTitle
    //endregion

    //region Review Screen
    val showRestaurantReview: AnalyticsEventTitle
    //endregion

    //region Checkout Screen
    val showRestaurantInfo: AnalyticsEventTitle
    val showRestaurantDiscounts: AnalyticsEventTitle
    //endregion

    //region Order Confirmation Screen
    val transaction: AnalyticsEventTitle
    val stepperSelect: AnalyticsEventTitle
    //endregion

    //region Basket Screen
    val showMenu: AnalyticsEventTitle
    //endregion

    //region Menu Screen
    val showCheckout: AnalyticsEventTitle
    val showBasket: AnalyticsEventTitle
    val hasOpenedBasket: AnalyticsEventTitle
    /**
     * showBasket, hasOpenedBasket and hasClosedBasket are three separate members, so showing the
     * basket and opening it can be reported under different titles.
     */
    val hasClosedBasket: AnalyticsEventTitle
    //endregion

    //region No results search list
    val hasNoKitchenTypeSearchResult: AnalyticsEventTitle
    val hasFilteredKitchenType: AnalyticsEventTitle
    //endregion

    //region dine-in
    val hasClickedDineInRestaurant: AnalyticsEventTitle
    val hasClickedOnDineInInfo: AnalyticsEventTitle
    val hasSeenDineInSection: AnalyticsEventTitle
    val hasScrolledDineInSection: AnalyticsEventTitle
    val hasClickedMoreKitchenType: AnalyticsEventTitle
    val hasClickedTerms: AnalyticsEventTitle
    val hasClickedPrivacyStatement: AnalyticsEventTitle
    val hasSwitchedFreeDeliveryToggle: AnalyticsEventTitle
    val hasClickedNeedHelp: AnalyticsEventTitle
    /**
     * hasClickedNeedHelp and hasClickedVisitHelpCenter are separate, as are
     * hasClickedCustomerSupportLink and hasClickedContactUs earlier.
     */
    val hasClickedVisitHelpCenter: AnalyticsEventTitle
    val hasClickedCallRestaurant: AnalyticsEventTitle
    val hasClickedOpenMaps: AnalyticsEventTitle
    val hasPickupOnlyItems: AnalyticsEventTitle
    val hasFilteredBySodexo: AnalyticsEventTitle
    //endregion

    //region Kitchen/Restaurant Screen
    val hasClickedAddTip: AnalyticsEventTitle
    /**
     * This is separate from hasAddedTip in the product list region, so a caller reporting both the
     * tap and the added tip uses two titles.
     */
    val hasClickedAddVoucher: AnalyticsEventTitle
    val hasFilteredByDiscount: AnalyticsEventTitle
    val hasFilteredByMov: AnalyticsEventTitle
    val hasFilteredByRating: AnalyticsEventTitle
    val hasFilteredByWeldeTor: AnalyticsEventTitle
    val hasFilteredByDeliveryCost: AnalyticsEventTitle
    val hasSelectedOrder: AnalyticsEventTitle

    val hasAddedToFavorites: AnalyticsEventTitle
    val hasRemovedFromFavorites: AnalyticsEventTitle
    val hasSeenClosedRestaurant: AnalyticsEventTitle
    //endregion

    //region Status Icon Click
    val hasExpandedCard: AnalyticsEventTitle
    //endregion
}
