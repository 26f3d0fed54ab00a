/*
 * Declares the analytics reporting contract that screens and view models call to record user
 * actions, screen views and user-level values. Most track methods take an AnalyticsEventTitle
 * first, which lets the caller choose the event's title, followed by that event's context as
 * enums, strings, counts or money amounts. Methods without a title parameter, and the set methods,
 * fix their event or property by the method alone. The interface holds no state and declares no
 * order of calls, so each implementer decides how and where every event is sent.
 */
package com.telvinor.android.analytics

import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import java.math.BigDecimal
import java.util.Currency

/**
 * Several parameter defaults are declared here; in Kotlin an overriding implementation inherits
 * these defaults and may not declare its own, so changing a default changes it for every
 * implementer and every call site that omits the argument.
 */
interface TrackingManager {

    /**
     * The authentication method is passed per login event here, while setLoginStatus takes the
     * same type separately, so a login may need both calls if the status should also be recorded.
     */
    fun trackLogin(
        analyticsEventTitle: AnalyticsEventTitle,
        authMethod: AnalyticsAuthMethod,
        screenName: AnalyticsScreenName
    )

    fun trackRestrictionPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String
    )

    fun trackAbTestParticipated(
        analyticsEventTitle: AnalyticsEventTitle,
        experimentId: String,
        variation: String
    )

    /**
     * Takes only a title, so the event carries no context beyond what the title names.
     */
    fun trackBraneNex(analyticsEventTitle: AnalyticsEventTitle)

    fun trackLanguageSwitch(analyticsEventTitle: AnalyticsEventTitle, isoLanguageCode: String)

    /**
     * This method and the other address bar methods without a title take no title parameter, so
     * their event title cannot be chosen by the caller.
     */
    fun trackHasCanceledAddressBar()

    fun trackHasClickedAddressCard(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClickedDineInRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantName: String,
        restaurantId: String,
        restaurantCount: Int
    )

    fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle)

    fun trackHasClearedAddressBar()

    fun trackHasClosedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasExpandedCard(
        analyticsEventTitle: AnalyticsEventTitle,
        cardName: AnalyticsCheckoutCardName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * The filter state is passed as a String rather than a Boolean, so callers choose its exact
     * text, and it must match what the analytics side expects.
     */
    fun trackHasFilteredBySodexo(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int
    )

    /**
     * Carries both the total and the open restaurant counts plus the delivery type as plain text,
     * the same context shape used by the sorting and restaurant filter methods further down.
     */
    fun trackHasFilteredByWeldeTor(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * Kitchen id and name are nullable, so a selection with no matching kitchen type can still be
     * reported; position is the index the caller supplies for the tapped item.
     */
    fun trackHasFilteredKitchenType(
        analyticsEventTitle: AnalyticsEventTitle,
        filterKitchenID: Int?,
        filterKitchenName: String?,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackHasLoadedProductDetail(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String
    )

    fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle)

    fun trackHasOpenedAddressBar()

    fun trackHasOpenedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasPickupOnlyItems(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClickedSubmitVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    /**
     * Takes an address type instead of a title, so the type is the only context the caller
     * controls.
     */
    fun trackHasClickedOnAddressBar(addressType: AnalyticsAddressType)

    fun trackHasSearchedAddress(addressType: AnalyticsAddressType)

    fun trackHasClickedOnInformation(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    )

    /**
     * Partner type and availability are free text, so callers control their exact values.
     */
    fun trackHasSeenAllergensAndAdditives(partnerType: String, availability: String)

    fun trackImageSelected(partnerType: String)

    fun trackKitchenSelectorSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)

    fun trackOpenSidebar(analyticsEventTitle: AnalyticsEventTitle, swipe: Boolean)

    /**
     * Order mode is passed as a String here, while trackServiceViewTypeChanged takes the domain
     * OrderMode type, so callers convert to text before this call.
     */
    fun trackOrderModeSwitch(
        analyticsEventTitle: AnalyticsEventTitle,
        orderMode: String,
        analyticsScreenName: AnalyticsScreenName
    )

    fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)

    fun trackRestaurantDiscountTab(analyticsEventTitle: AnalyticsEventTitle)

    fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle)

    fun trackRestaurantReviewTab(analyticsEventTitle: AnalyticsEventTitle)

    fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle)

    fun trackSidebarInfo(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * Sort type is free text; the counts should describe the list after sorting is applied by the
     * caller.
     */
    fun trackSortingRestaurantList(
        analyticsEventTitle: AnalyticsEventTitle,
        sortType: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * Stepper status is nullable, so a step change with no status can still be reported.
     */
    fun trackStepperSelected(partnerType: String, stepperValue: String, stepperStatus: String?)

    /**
     * The voucher amount is a BigDecimal, which keeps decimal money values exact instead of
     * rounding them through a floating point type.
     */
    fun trackSubmittedVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        voucherType: AnalyticsVoucherType,
        voucherAmount: BigDecimal,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Delivery type is nullable here, as in the sign-in and privacy methods, so it can be reported
     * before a delivery type has been chosen.
     */
    fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClosedTooltip(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    )

    fun trackHasSeenResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackItemDetailsDismiss(partnerType: String)

    fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle)

    fun trackHasClickedResendCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    /**
     * Records the outcome of a two-factor submission through its status type along with the
     * verification link type.
     */
    fun trackHasSubmitted2FA(
        analyticsEventTitle: AnalyticsEventTitle,
        status: AnalyticsTwoFactorStatus,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * The error message is free text taken from the caller, while the card name and checkout type
     * are typed values.
     */
    fun trackHasSeenCardError(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        cardName: AnalyticsCheckoutCardName,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String
    )

    fun trackHasSavedPaymentMethod(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod
    )

    fun trackHasSeenVerificationCode(
        analyticsEventTitle: AnalyticsEventTitle,
        linkType: AnalyticsLoginVerificationLinkType
    )

    fun trackSignInCTA(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * This and the next three filter methods share one signature shape; value is a String, so
     * numeric thresholds or option labels are formatted by the caller.
     */
    fun trackFilterRestaurantByDiscount(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByDeliveryCost(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByRating(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByMov(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackUnfavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle)

    fun trackFavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * Design type and order type are typed here, and the transaction id ties the click to one
     * order.
     */
    fun trackHasClickedOpenMaps(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String
    )

    fun trackEditProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String
    )

    fun trackLoyaltyShop(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * No title parameter; screen depth and item count are plain integers supplied by the caller.
     */
    fun trackHasScrolledMenu(
        screenDepth: Int,
        numberOfItems: Int
    )

    /**
     * Page and items per page together describe how far into the order list the user has scrolled;
     * for example page 3 with 10 items per page covers items 21 to 30.
     */
    fun trackHasScrolledOrders(
        analyticsEventTitle: AnalyticsEventTitle,
        page: Int,
        itemsPerPage: Int
    )

    fun trackHasScrolledService(
        analyticsEventTitle: AnalyticsEventTitle,
        screenDepth: Int,
        numberOfRestaurants: Int,
        orderMode: String
    )

    fun trackAddProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String
    )

    fun trackHasClickedTippingInfo(analyticsEventTitle: AnalyticsEventTitle, orderId: String)

    /**
     * Currency is a String here and in trackHasAddedTip, while trackAddToCart and trackTransaction
     * take java.util.Currency, so tipping callers pass currency text directly.
     */
    fun trackTippingButtonClick(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        percentage: Int,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        linkType: String
    )

    fun trackHasAddedTip(
        analyticsEventTitle: AnalyticsEventTitle,
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus
    )

    fun trackAdditivesAllergens(
        analyticsEventTitle: AnalyticsEventTitle,
        itemId: String,
        itemName: String
    )

    /**
     * The basket total is passed as a String while product prices elsewhere are BigDecimal, so the
     * caller formats the total; dish names are passed as a list alongside a separate product
     * count.
     */
    fun trackSubmittedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        paymentMethod: AnalyticsPaymentMethod,
        referenceNumber: AnalyticsTakeawayPayReferenceNumber,
        deliveryType: String,
        totalBasketPrice: String,
        dishNames: List<String>,
        productsCount: Int,
        savedPaymentMethod: Boolean,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasSeenDineInSection(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int
    )

    fun trackHasSeenTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String)

    fun trackHasScrolledDineInSection(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int
    )

    /**
     * Combines the payment method and payment status types with delivery and checkout context for
     * one failed payment.
     */
    fun trackPaymentError(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * No title parameter; all four values are free text describing the component that saw the
     * error.
     */
    fun trackApiError(partnerType: String, componentName: String, componentType: String, errorMessage: String)

    /**
     * Price is the product price and quantity its count, while totalBasketPrice and productsCount
     * describe the whole basket; trackRemoveFromCart has the same shape without the age flag and
     * currency.
     */
    fun trackAddToCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int,
        itemAgeRestricted: Boolean,
        currency: Currency
    )

    fun trackReachedMOV(analyticsEventTitle: AnalyticsEventTitle)

    fun trackLocationChanged(analyticsEventTitle: AnalyticsEventTitle)

    fun trackRestaurantKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)

    /**
     * Takes the domain OrderMode type rather than a String, unlike the other methods that report
     * an order mode.
     */
    fun trackServiceViewTypeChanged(
        analyticsEventTitle: AnalyticsEventTitle,
        viewType: String,
        orderMode: OrderMode
    )

    fun trackHasClickedNewOrder(analyticsEventTitle: AnalyticsEventTitle, designType: AnalyticsOrderDetailsType)

    fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * Receives two titles, one named for phone and one for tablet, so the caller does not choose
     * between them.
     */
    fun trackPickupOrder(analyticsPhoneEvent: AnalyticsEventTitle, analyticsTabletEvent: AnalyticsEventTitle)

    fun trackClearCart(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * Screen name is a plain String here and in trackHasAddedToFavorites, not the
     * AnalyticsScreenName type used by most other methods.
     */
    fun trackHasRemovedFromFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String)

    fun trackHasSelectedRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType
    )

    fun trackHasAddedToFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String)

    fun trackHasClosedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: AnalyticsCampaignBanner.BannerMessage
    )

    /**
     * The following page defaults to null, so callers may omit it; the other banner methods share
     * the same referral screen, type and message values.
     */
    fun trackHasClickedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: AnalyticsCampaignBanner.BannerMessage,
        followingPage: AnalyticsCampaignBanner.FollowingPage? = null
    )

    fun trackHasSeenBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: AnalyticsCampaignBanner.BannerMessage
    )

    fun trackHasEditedFieldInForm(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        fieldName: AnalyticsCheckoutFieldName,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Order type is a String here, while the other order detail methods take AnalyticsOrderType.
     */
    fun trackHasSelectedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        orderType: String,
        deliveryType: String,
        transactionId: String
    )

    fun trackHasClickedViewReceipt(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String
    )

    fun trackHasValidSignIn(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClickedReorder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String
    )

    fun trackHasCompletedRestaurantSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)

    /**
     * Opt-in state, delivery type and consent message are all nullable, so a subscription change
     * can be reported with any of them unknown.
     */
    fun trackHasUpdatedMarketingSubscription(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        isOptIn: String?,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType,
        consentMessage: AnalyticsCampaignBanner.ConsentMessage?
    )

    fun trackHasFormError(
        analyticsEventTitle: AnalyticsEventTitle,
        formErrorType: String,
        formType: AnalyticsFormType,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackOrderHistory(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * Every context parameter is nullable, so a dialog event can be sent with only its title.
     */
    fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: String?,
        componentType: String?,
        dialogAction: String?,
        dialogType: String?,
        dialogButtonText: String?
    )

    fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasClickedNeedHelp()

    /**
     * Order id is nullable for support links opened outside an order, and errorValue defaults to
     * null so callers without an error may omit it.
     */
    fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String?,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String? = null
    )

    /**
     * Deeplink type is nullable while the destination is required, both here and in
     * trackDeeplinkSuccess.
     */
    fun trackDeeplinkError(deeplinkType: String?, deeplinkDestination: String)

    fun trackDeeplinkSuccess(deeplinkType: String?, deeplinkDestination: String)

    fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle)

    fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Adds the restaurant list type and a Boolean flag to the restaurant and delivery context of
     * the page view.
     */
    fun trackMenuPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        restaurantListType: AnalyticsRestaurantListType,
        hasWeldeTor: Boolean
    )

    /**
     * The allowance amount is a BigDecimal, like other money values in this interface.
     */
    fun trackUsedTakeawayPay(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        allowanceAmount: BigDecimal,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasSelectedSavedAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        position: Int,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasSeenErrorMessage(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String
    )

    /**
     * Defaults let callers pass only the title and list type; for example
     * trackRestaurantListPage(title, type) sends zero restaurants, zero open restaurants and
     * "Delivery" as the delivery type.
     */
    fun trackRestaurantListPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType,
        restaurantCount: Int = 0,
        openRestaurantCount: Int = 0,
        deliveryType: String = "Delivery"
    )

    /**
     * Takes the screen name as an Int, while trackFirebaseScreenName takes a String.
     */
    fun trackScreenName(screenName: Int)

    /**
     * Checkout type is nullable only in this method, so popups outside checkout can be reported.
     */
    fun trackHasSeenErrorPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        errorMessage: String,
        action: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType?
    )

    fun trackSuccessPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String
    )

    fun trackHasSeenClosedRestaurant(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String)

    fun trackHasSeenOnlinePaymentScreen(paymentTrackingName: AnalyticsPaymentMethod)

    /**
     * Money values are BigDecimal and currency is a java.util.Currency, while product ids arrive
     * as one String and the voucher name is nullable for orders without a voucher.
     */
    fun trackTransaction(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        orderNumber: String,
        orderInformation: String,
        cid: String,
        voucherName: String?,
        orderValue: BigDecimal,
        voucherAmount: BigDecimal,
        productQuantity: Int,
        deliveryCosts: BigDecimal,
        transactionCosts: BigDecimal,
        productIds: String,
        currency: Currency,
        isReorder: Boolean,
        paymentMethod: AnalyticsPaymentMethod,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        savedPaymentMethod: Boolean,
        itemAgeRestricted: Boolean,
        coordinates: String
    )

    fun trackFirebaseScreenName(screenName: String)

    /**
     * Accepts an already built Event, for callers whose event does not fit one of the dedicated
     * methods.
     */
    fun trackEvent(event: Event)

    fun trackRemoveFromCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int
    )

    fun trackVoucherError(
        analyticsEventTitle: AnalyticsEventTitle,
        voucherError: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * This overload lets the caller pass the title; the overload below fixes it.
     */
    fun trackFeatureToggleAccessed(
        analyticsEventTitle: AnalyticsEventTitle,
        featureKey: String,
        featureEnabled: Boolean
    )

    /** The same, under the feature toggle accessed title. */
    fun trackFeatureToggleAccessed(featureKey: String, featureEnabled: Boolean)

    fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String)

    /**
     * Numeric values such as loyalty points and the saved address count are passed as Strings, so
     * the caller formats them.
     */
    fun setLoyaltyPoints(loyaltyPoints: String)

    fun setAppName(appName: String)

    fun setNumberOfSavedAddresses(numberOfSavedAddresses: String)

    fun setLoginStatus(authMethod: AnalyticsAuthMethod)

    fun setDeliveryType(deliveryType: String)

    fun setSharedId(sharedId: String)

    fun setCountry(isoCode: String)

    fun trackWeldeTorOverview()

    fun trackGiftCardView()

    /**
     * Tap allowance type defaults to null, so only the status is required.
     */
    fun trackTapAllowanceView(tapStatus: String, tapAllowanceType: String? = null)

    /**
     * The user id is nullable, so an absent id can be reported.
     */
    fun trackUserId(userId: String?)

    /**
     * Coordinates default to "Empty" but come before the required emptyCoordinatesMethod, so a
     * caller that omits coordinates must pass emptyCoordinatesMethod as a named argument.
     */
    fun trackHasUsedGeolocationFallback(
        analyticsEventTitle: AnalyticsEventTitle,
        fallbackType: FallbackType,
        isSuccess: Boolean,
        reason: FallbackReason,
        screenName: AnalyticsScreenName,
        coordinates: String = "Empty",
        emptyCoordinatesMethod: String
    )

    fun trackCourierLinkView()

    /**
     * Takes only the title and checkout type; no voucher details are reported at this step.
     */
    fun trackHasClickedAddVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        checkoutType: AnalyticsCheckoutType
    )
}
