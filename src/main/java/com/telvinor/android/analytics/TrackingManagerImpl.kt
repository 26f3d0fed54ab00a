/*
 * Turns the app's tracking calls into analytics events. Each method fills an AnalyticsParams
 * object with fields for its event and passes it, with an AnalyticsEventTitle, to
 * AnalyticsProxy.trackEvent. It then picks the destinations by calling with on the result: Adjust,
 * Google Analytics, Firebase or Leanplum. Many methods start from
 * createAnalyticsWithDefaultParams, which adds user, app, device, address and country context read
 * from the injected repositories at call time; the others start from a bare AnalyticsParams and
 * carry only the fields they set. Restaurant-based events look up a TrackingRestaurant by id, and
 * several send nothing when that lookup returns null. The class keeps no mutable state of its own,
 * so calls may come in any order and each event reflects the repositories at the moment it is
 * built.
 */
package com.telvinor.android.analytics

import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerMessage
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.analytics.AnalyticsCampaignBanner.ConsentMessage
import com.telvinor.android.analytics.AnalyticsCampaignBanner.FollowingPage
import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.model.AssistantContactTypeEnum
import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.model.SearchItemTrackingModel
import com.telvinor.android.domain.analytics.model.SearchTabTrackingEnum
import com.telvinor.android.domain.analytics.model.SearchType
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.tracking.address.TrackingAddress
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository

import java.math.BigDecimal
import java.util.Currency

import javax.inject.Inject

class TrackingManagerImpl @Inject constructor(
    private val analytics: AnalyticsProxy,
    private val facebookTracker: FacebookTracker,
    private val appConfig: TakeawayConfiguration,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val trackingAddressRepository: TrackingAddressRepository,
    private val trackingRestaurantRepository: TrackingRestaurantRepository,
    private val analyticsTitleManager: AnalyticsTitleManager
) : TrackingManager, CommonAnalyticsRepository, SearchAnalyticsRepository, AssistantAnalyticsRepository {

    /**
     * Re-reads the address from trackingAddressRepository on every access instead of caching it.
     * createAnalyticsWithDefaultParams reads both city and postcode, which makes two separate
     * repository calls, and trackSelectItem reads the postcode on its own. Each event therefore
     * carries whatever address the repository holds at the moment the event is built.
     */
    private val trackingAddress: TrackingAddress
        get() = trackingAddressRepository.getTrackingAddress()

    /**
     * Returns null when the repository has no tracking data for restaurantId. Callers handle that
     * in two ways. The page, transaction and product-detail methods send nothing at all. The cart
     * and submitted-order methods still send their event and leave restaurantName and cuisine
     * null.
     */
    private fun getRestaurant(restaurantId: String): TrackingRestaurant? = trackingRestaurantRepository.getTrackingRestaurant(restaurantId)

    /**
     * Analytics Screens
     */
    override fun trackRestaurantListPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        // One params object serves all three solutions here, unlike the menu, basket and checkout
        // pages, which build separate Adjust and GA/Firebase objects. The screen label is fixed
        // and sits on top of the default context, together with the list type, both restaurant
        // counts and the caller's deliveryType.
        val analyticsParams = createAnalyticsWithDefaultParams().apply {
            this.screenName = "Service"
            this.restaurantListType = restaurantListType
            this.restaurantCount = restaurantCount
            this.openRestaurantCount = openRestaurantCount
            this.deliveryType = deliveryType
        }

        // The same title and params go to Adjust, Google Analytics and Firebase in one call. The
        // solutions list passed to with is what decides which of them receive this event.
        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.ADJUST, AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)

        // Facebook receives only the title, with none of the list counts or the delivery type. It
        // is called after the proxy event has been dispatched.
        facebookTracker.trackRestaurantListPage(analyticsEventTitle)
    }

    override fun trackMenuPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        restaurantListType: AnalyticsRestaurantListType,
        hasTelleNia: Boolean
    ) {
        // The whole block runs only when the restaurant lookup succeeds, and that includes the
        // Facebook call. For an unknown restaurantId nothing is sent to any solution. Inside the
        // block, it refers to the looked-up TrackingRestaurant.
        getRestaurant(restaurantId)?.also {
            // The Adjust payload carries restaurant identity and rating data: the id in
            // transactionAffiliation, rating stars, rating count and cuisines in category. The
            // GA/Firebase payload below does not set any of these fields.
            val analyticsParams = createAnalyticsWithDefaultParams().apply {
                this.transactionAffiliation = it.id
                this.restaurantName = it.name
                this.averageRestaurantRating = it.ratingStars
                this.restaurantReviews = it.ratingCount
                this.category = it.cuisines
            }

            analytics
                .trackEvent(analyticsEventTitle, analyticsParams)
                .with(AnalyticsSolutions.ADJUST)

            // A second params object is built separately for Google Analytics and Firebase and
            // describes the menu screen itself. It holds the restaurant's opening status, header
            // image type, rank, both restaurant counts and minimum order value, plus the caller's
            // deliveryType and restaurantListType.
            val analyticsParams2 = createAnalyticsWithDefaultParams().apply {
                this.screenName = "Menu"
                this.restaurantId = it.id
                this.restaurantName = it.name
                this.status = it.openingStatus
                this.deliveryType = deliveryType
                this.restaurantListType = restaurantListType
                this.imageType = it.headerImageType
                this.restaurantRank = it.restaurantRank
                this.restaurantCount = it.restaurantCount
                this.openRestaurantCount = it.openRestaurantCount
                this.restaurantMov = it.minimumOrderValue

                // discountType is assigned only when hasTelleNia is true. Otherwise the field
                // keeps whatever AnalyticsParams starts with, so the fixed label appears only for
                // restaurants with that flag.
                if (hasTelleNia) this.discountType = "weldetor"
            }

            // Both sends use the same analyticsEventTitle. Only the params and the list of
            // solutions differ between the Adjust call and the GA/Firebase call.
            analytics
                .trackEvent(analyticsEventTitle, analyticsParams2)
                .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)

            // The id passed to Facebook comes from the looked-up TrackingRestaurant, not from the
            // raw restaurantId argument.
            facebookTracker.trackMenuPage(analyticsEventTitle, it.id)
        }
    }

    override fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        // Follows the same two-payload pattern as trackMenuPage but without a Facebook call.
        // Adjust receives id, name and cuisines; Google Analytics and Firebase receive the basket
        // screen context. An unknown restaurantId sends nothing.
        getRestaurant(restaurantId)?.also {
            val analyticsParams = createAnalyticsWithDefaultParams().apply {
                this.transactionAffiliation = it.id
                this.restaurantName = it.name
                this.category = it.cuisines
            }

            analytics
                .trackEvent(analyticsEventTitle, analyticsParams)
                .with(AnalyticsSolutions.ADJUST)

            val analyticsParams2 = createAnalyticsWithDefaultParams().apply {
                this.screenName = "Basket"
                this.restaurantId = it.id
                this.restaurantName = it.name
                this.deliveryType = deliveryType
                // The checkout type is stored as its type property rather than as the
                // AnalyticsCheckoutType value, as in every other method here that records it.
                this.checkoutType = checkoutType.type
                this.restaurantMov = it.minimumOrderValue
            }

            analytics
                .trackEvent(analyticsEventTitle, analyticsParams2)
                .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }

    override fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        // Mirrors trackBasketPage with the checkout screen label and also notifies Facebook. All
        // three sends are skipped when the restaurant lookup returns null.
        getRestaurant(restaurantId)?.also {
            val analyticsParams = createAnalyticsWithDefaultParams().apply {
                this.transactionAffiliation = it.id
                this.restaurantName = it.name
                this.category = it.cuisines
            }

            analytics
                .trackEvent(analyticsEventTitle, analyticsParams)
                .with(AnalyticsSolutions.ADJUST)

            val analyticsParams2 = createAnalyticsWithDefaultParams().apply {
                this.screenName = "Checkout"
                this.restaurantId = it.id
                this.restaurantName = it.name
                this.deliveryType = deliveryType
                this.checkoutType = checkoutType.type
                this.restaurantMov = it.minimumOrderValue
            }

            analytics
                .trackEvent(analyticsEventTitle, analyticsParams2)
                .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)

            // Only the title goes to Facebook; the restaurant data stays with the proxy events
            // above.
            facebookTracker.trackCheckoutPage(analyticsEventTitle)
        }
    }

    override fun trackSuccessPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String
    ) {
        // Success page events go only to Google Analytics and Firebase, and only when the
        // restaurant is known. There is no Adjust or Facebook send.
        getRestaurant(restaurantId)?.also {
            val analyticsParams = createAnalyticsWithDefaultParams().apply {
                this.screenName = "Success"
                this.restaurantId = it.id
                this.restaurantName = it.name
            }

            analytics
                .trackEvent(analyticsEventTitle, analyticsParams)
                .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
        }
    }

    /**
     * Analytics Events
     */
    override fun trackTransaction(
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
    ) {
        // Builds one full transaction payload and derives three sends from it: an edited clone for
        // Firebase, the object as built for Google Analytics, and another clone with actionValue
        // for Adjust. Nothing is sent anywhere, Facebook included, when the restaurant lookup
        // fails.
        getRestaurant(restaurantId)?.also {
            val analyticsParams = createAnalyticsWithDefaultParams().apply {
                this.restaurantName = it.name
                this.transactionId = orderNumber
                this.transactionAffiliation = it.id
                this.restaurantId = it.id
                // transactionTotal keeps the BigDecimal. Shipping, tax and voucher amount are
                // converted with BigDecimal.toString, which keeps the scale: deliveryCosts of 2.50
                // becomes "2.50", not "2.5".
                this.transactionTotal = orderValue
                this.transactionShipping = deliveryCosts.toString()
                this.transactionCurrency = currency.currencyCode
                this.transactionOID = orderInformation
                this.transactionTax = transactionCosts.toString()
                this.productCount = productQuantity
                this.voucherName = voucherName
                this.voucherAmount = voucherAmount.toString()
                this.deliveryType = deliveryType
                // uid comes from clientIdsRepository, separate from the userId that the default
                // params take from the user repository, so both identifiers travel with the
                // transaction.
                this.uid = clientIdsRepository.clientId
                this.productId = productIds
                // These booleans are sent as "yes" or "no" through the private asString extension
                // at the end of the class.
                this.isReorder = isReorder.asString()
                this.paymentMethod = paymentMethod
                this.checkoutType = checkoutType.type
                this.savedPaymentMethod = savedPaymentMethod.asString()
                this.itemAgeRestricted = itemAgeRestricted.asString()
                this.restaurantRank = it.restaurantRank
                this.restaurantCount = it.restaurantCount
                this.restaurantMov = it.minimumOrderValue
                this.coordinates = coordinates
            }

            // The Firebase edits are applied to the result of clone(), not to analyticsParams.
            // They clear appVersion and transactionAffiliation and put the order number into
            // eCommerceTransactionId. The Google Analytics send below uses analyticsParams as it
            // was built.
            val analyticsParamsFirebase = analyticsParams.clone().apply {
                this.appVersion = null
                this.transactionAffiliation = null
                this.eCommerceTransactionId = orderNumber
            }

            // The three transaction sends pass true as a third argument to trackEvent; no other
            // trackEvent call in this class passes that argument.
            analytics
                .trackEvent(analyticsEventTitle, analyticsParamsFirebase, true)
                .with(AnalyticsSolutions.FIREBASE_ANALYTICS)

            // Google Analytics receives analyticsParams as built above, still holding appVersion
            // and transactionAffiliation.
            analytics
                .trackEvent(analyticsEventTitle, analyticsParams, true)
                .with(AnalyticsSolutions.GOOGLE_ANALYTICS)

            // The Adjust payload is another clone. Its actionValue joins order number, order
            // information and cid with a comma and a space: orderNumber "1001", orderInformation
            // "abc" and cid "7" give "1001, abc, 7". transactionId is set to orderNumber again on
            // this copy.
            analytics
                .trackEvent(analyticsEventTitle, analyticsParams.clone().apply {
                    this.actionValue = "$orderNumber, $orderInformation, $cid"
                    this.transactionId = orderNumber
                }, true)
                .with(AnalyticsSolutions.ADJUST)

            facebookTracker.trackTransaction(BigDecimal.ZERO, currency, it.id)
        }
    }

    /**
     * Sends only the default context fields under the given title to Google Analytics and
     * Firebase.
     */
    override fun trackBraneNex(analyticsEventTitle: AnalyticsEventTitle) {
        analytics.trackEvent(analyticsEventTitle, createAnalyticsWithDefaultParams())
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackOrderModeSwitch(
        analyticsEventTitle: AnalyticsEventTitle,
        orderMode: String,
        analyticsScreenName: AnalyticsScreenName
    ) {
        // orderMode is passed through unchanged as deliveryType. The screen name goes into
        // screenNameCamelCase rather than the screenName field used by the page events.
        val analyticsParams = createAnalyticsWithDefaultParams().apply {
            this.deliveryType = orderMode
            this.screenNameCamelCase = analyticsScreenName.screenName
        }

        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackLanguageSwitch(
        analyticsEventTitle: AnalyticsEventTitle,
        isoLanguageCode: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    // The caller's ISO language code is stored as platformLanguage as given, with
                    // no checking or normalisation here.
                    this.platformLanguage = isoLanguageCode
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackOpenSidebar(
        analyticsEventTitle: AnalyticsEventTitle,
        swipe: Boolean
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    // swipe true gives openMethod "swipe" and false gives "click"; there is no
                    // third value.
                    this.openMethod = (
                        if (swipe) {
                            "swipe"
                        } else {
                            "click"
                        }
                    )
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackLogin(
        analyticsEventTitle: AnalyticsEventTitle,
        authMethod: AnalyticsAuthMethod,
        screenName: AnalyticsScreenName
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    // The auth method is stored as its value string. The screen ends up in
                    // referralScreen, not screenName.
                    this.authMethod = authMethod.value
                    this.referralScreen = screenName.screenName
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackSignInCTA(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // This event starts from a bare AnalyticsParams, so none of the default
                    // context is attached: no user id, app version, device type, address or
                    // country.
                    this.referralScreen = screenName.screenName

                    // deliveryType is recorded only when the referral screen is CHECKOUT and a
                    // value was given. From any other screen, or with a null deliveryType, the
                    // field is left unset.
                    if (screenName == AnalyticsScreenName.CHECKOUT && deliveryType != null) {
                        this.deliveryType = deliveryType
                    }

                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * This event and the other one-argument events below it carry only the title and the default
     * context fields, sent to Google Analytics and Firebase.
     */
    override fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Unlike trackSignInCTA, the referral screen goes into screenName here.
                    // deliveryType follows the same rule: it is set only for CHECKOUT with a
                    // non-null value.
                    this.screenName = referralScreen.screenName

                    if (referralScreen == AnalyticsScreenName.CHECKOUT && deliveryType != null) {
                        this.deliveryType = deliveryType
                    }

                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Same shape as trackTermsOfUse: bare params, the referral screen stored in
                    // screenName, and deliveryType only for CHECKOUT with a non-null value.
                    this.screenName = referralScreen.screenName

                    if (referralScreen == AnalyticsScreenName.CHECKOUT && deliveryType != null) {
                        this.deliveryType = deliveryType
                    }

                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackLocationChanged(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackLoyaltyShop(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackOrderHistory(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackSidebarInfo(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Sidebar favourites go to Firebase only, while the neighbouring default-only events also go
     * to Google Analytics.
     */
    override fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackRestaurantReviewTab(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackRestaurantDiscountTab(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackAdditivesAllergens(
        analyticsEventTitle: AnalyticsEventTitle,
        itemId: String,
        itemName: String
    ) {
        // Adds the item id and name on top of the default context. No restaurant lookup is made,
        // so the item is recorded for any id.
        val analyticsParams = createAnalyticsWithDefaultParams().apply {
            this.itemId = itemId
            this.itemName = itemName
        }

        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackServiceViewTypeChanged(analyticsEventTitle: AnalyticsEventTitle, viewType: String, orderMode: OrderMode) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    this.searchViewType = viewType
                    // DELIVERY gives "Delivery" and any other OrderMode value gives "Pickup".
                    // These capitalised labels differ from the lowercase ones built in
                    // trackSearchViewItemList.
                    this.deliveryType = if (orderMode == OrderMode.DELIVERY) "Delivery" else "Pickup"
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackRestaurantKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    // Restaurant keyword search goes to Firebase only, whereas
                    // trackProductKeywordSearch sends the same keywordSearch field to Google
                    // Analytics as well.
                    this.keywordSearch = keyword
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    this.keywordSearch = keyword
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Only the caller's value string is carried, on bare params without any
                    // default context.
                    this.value = value
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * The filter events from here to trackHasSelectedRestaurantClearFilter use bare params and go
     * to Firebase only. Most carry the filter value or flag plus restaurantCount,
     * openRestaurantCount and deliveryType, and they differ mainly in the title the caller passes.
     */
    override fun trackFilterRestaurantByDeliveryCost(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.value = value
                    this.restaurantCount = restaurantCount
                    this.openRestaurantCount = openRestaurantCount
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackFilterRestaurantByDiscount(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.value = value
                    this.restaurantCount = restaurantCount
                    this.openRestaurantCount = openRestaurantCount
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackFilterRestaurantByMov(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.value = value
                    this.restaurantCount = restaurantCount
                    this.openRestaurantCount = openRestaurantCount
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackFilterRestaurantByRating(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.value = value
                    this.restaurantCount = restaurantCount
                    this.openRestaurantCount = openRestaurantCount
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasFilteredBySodexo(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int
    ) {
        // Records only enabled and restaurantCount. Unlike the neighbouring filter events, it has
        // no open restaurant count or delivery type.
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.enabled = enabled
                    this.restaurantCount = restaurantCount
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasFilteredByWeldeTor(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.enabled = enabled
                    this.restaurantCount = restaurantCount
                    this.openRestaurantCount = openRestaurantCount
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasFilteredKitchenType(
        analyticsEventTitle: AnalyticsEventTitle,
        filterKitchenID: Int?,
        filterKitchenName: String?,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // A null filter id or name leaves that field unassigned instead of writing
                    // null. A filter with a name but no id still records its name, and the other
                    // way round.
                    filterKitchenID?.let { this.filterKitchenID = it }
                    filterKitchenName?.let { this.filterKitchenName = it }
                    this.position = position
                    this.restaurantCount = restaurantCount
                    this.openRestaurantCount = openRestaurantCount
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.restaurantCount = restaurantCount
                    this.openRestaurantCount = openRestaurantCount
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackSortingRestaurantList(
        analyticsEventTitle: AnalyticsEventTitle,
        sortType: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    ) {
        // Sorting, unlike the filter events, starts from the default context and also goes to
        // Google Analytics.
        analytics.trackEvent(
            analyticsEventTitle,
            createAnalyticsWithDefaultParams().apply {
                this.sortType = sortType
                this.restaurantCount = restaurantCount
                this.openRestaurantCount = openRestaurantCount
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackFavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackUnfavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackPickupOrder(
        analyticsPhoneEvent: AnalyticsEventTitle,
        analyticsTabletEvent: AnalyticsEventTitle
    ) {
        // The device form picks one of the two titles: when appConfig.isTablet is true,
        // analyticsTabletEvent is sent, otherwise analyticsPhoneEvent. The payload is an empty
        // AnalyticsParams and only Adjust is targeted.
        analytics
            .trackEvent(if (appConfig.isTablet) analyticsTabletEvent else analyticsPhoneEvent, AnalyticsParams())
            .with(AnalyticsSolutions.ADJUST)
    }

    override fun trackAddToCart(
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
    ) {
        // The lookup may return null and the event is still sent. In that case restaurantName and
        // cuisine are null through the safe calls below.
        val restaurant = getRestaurant(restaurantId)

        val analyticsParams = createAnalyticsWithDefaultParams().apply {
            this.itemId = productId
            this.itemName = productName
            this.price = price
            this.quantity = quantity
            this.itemCategory = categoryName

            this.restaurantName = restaurant?.name
            // getFirstCuisine is called only when a restaurant was found; otherwise cuisine is
            // null.
            this.cuisine = restaurant?.getFirstCuisine()

            this.basketPrice = totalBasketPrice
            this.productCount = productsCount
            this.itemAgeRestricted = itemAgeRestricted.asString()
        }

        // Add-to-cart also reaches Leanplum, along with Google Analytics and Firebase.
        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS, AnalyticsSolutions.LEANPLUM)

        // The currency argument is used only in this Facebook call; the proxy payload above sets
        // no currency field.
        facebookTracker.trackAddToBasket(analyticsEventTitle, currency, productId, quantity, price)
    }

    override fun trackRemoveFromCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int
    ) {
        // Builds the same payload as trackAddToCart minus itemAgeRestricted, and makes no Facebook
        // call. A missing restaurant still sends the event, with null name and cuisine.
        val restaurant = getRestaurant(restaurantId)

        val analyticsParams = createAnalyticsWithDefaultParams().apply {
            this.itemId = productId
            this.itemName = productName
            this.price = price
            this.quantity = quantity
            this.itemCategory = categoryName

            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.getFirstCuisine()

            this.basketPrice = totalBasketPrice
            this.productCount = productsCount
        }

        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS, AnalyticsSolutions.LEANPLUM)
    }

    override fun trackAddProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    // Adding and editing product remarks build the same payload of item id and
                    // name on the default context; only the caller's title tells them apart.
                    this.itemId = productId
                    this.itemName = productName
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackEditProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    this.itemId = productId
                    this.itemName = productName
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackReachedMOV(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackClearCart(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams()
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackSubmittedOrder(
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
    ) {
        // The lookup may fail without stopping the event; restaurant name and cuisine are then
        // null.
        val restaurant = getRestaurant(restaurantId)

        // Built from bare params, so the default context is absent. Payment method, reference
        // number and the list of dish names are stored as given, and the event goes only to
        // Firebase and Leanplum.
        val analyticsParams = AnalyticsParams().apply {
            this.paymentMethod = paymentMethod
            this.referenceNumber = referenceNumber
            this.deliveryType = deliveryType
            this.restaurantName = restaurant?.name
            this.cuisine = restaurant?.getFirstCuisine()
            this.basketPrice = totalBasketPrice
            this.itemsNames = dishNames
            this.productCount = productsCount
            this.checkoutType = checkoutType.type
            this.savedPaymentMethod = savedPaymentMethod.asString()
        }

        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS, AnalyticsSolutions.LEANPLUM)
    }

    override fun trackPaymentError(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Payment status goes into onlinePaymentStatus. The event has no restaurant
                    // data and no default context.
                    this.paymentMethod = paymentMethod
                    this.onlinePaymentStatus = paymentStatus
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackVoucherError(analyticsEventTitle: AnalyticsEventTitle, voucherError: String, deliveryType: String, checkoutType: AnalyticsCheckoutType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.voucherError = voucherError
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.GOOGLE_ANALYTICS, AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackSubmittedVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        voucherType: AnalyticsVoucherType,
        voucherAmount: BigDecimal,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.paymentMethod = paymentMethod
                    this.voucherType = voucherType
                    // voucherAmount is sent in its BigDecimal.toString form, while
                    // trackUsedTakeawayPay below stores allowanceAmount as the BigDecimal itself.
                    this.voucherAmount = voucherAmount.toString()
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackUsedTakeawayPay(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        allowanceAmount: BigDecimal,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.paymentMethod = paymentMethod
                    this.allowanceAmount = allowanceAmount
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackUserId(userId: String?) {
        // The nullable userId is passed unchanged to trackUser, targeted at Firebase.
        analytics
            .trackUser(userId)
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasAddedTip(
        analyticsEventTitle: AnalyticsEventTitle,
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Tip events record percentage and amount separately. The currency is a plain
                    // string in transactionCurrency, not a Currency object as in trackTransaction.
                    this.tippingPercentage = percentage
                    this.transactionId = transactionId
                    this.tippingAmount = amount
                    this.transactionCurrency = currency
                    this.paymentMethod = paymentMethod
                    this.onlinePaymentStatus = paymentStatus
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackTippingButtonClick(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        percentage: Int,
        amount: BigDecimal,
        currency: String,
        paymentMethod: AnalyticsPaymentMethod,
        linkType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.tippingPercentage = percentage
                    this.tippingAmount = amount
                    this.transactionCurrency = currency
                    this.paymentMethod = paymentMethod
                    // linkType is the caller's raw string here. The verification-code events
                    // further down take an AnalyticsLoginVerificationLinkType and store its value
                    // instead.
                    this.linkType = linkType
                    this.referralScreen = referralScreen.screenName
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedOnInformation(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // The information and tooltip events share one shape: restaurantCount plus a
                    // link type string, on bare params and sent to Firebase only.
                    this.restaurantCount = restaurantCount
                    this.linkType = linkType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenTooltip(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.restaurantCount = restaurantCount
                    this.linkType = linkType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClosedTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.restaurantCount = restaurantCount
                    this.linkType = linkType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // The dine-in section events record only the restaurant count.
                    this.restaurantCount = restaurantCount
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasScrolledDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.restaurantCount = restaurantCount
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedDineInRestaurant(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantName: String,
        restaurantId: String,
        restaurantCount: Int
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Restaurant name and id come straight from the caller and no repository
                    // lookup happens, so an unknown id is still recorded.
                    this.restaurantCount = restaurantCount
                    this.restaurantName = restaurantName
                    this.restaurantId = restaurantId
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasValidSignIn(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // deliveryType is written only when referralScreen is CHECKOUT and
                    // deliveryType is non-null; both assignments below use that same condition.
                    this.referralScreen = referralScreen.screenName

                    if (referralScreen == AnalyticsScreenName.CHECKOUT && deliveryType != null) {
                        this.deliveryType = deliveryType
                    }
                    this.checkoutType = checkoutType.type
                    deliveryType?.takeIf { referralScreen == AnalyticsScreenName.CHECKOUT }?.let {
                        this.deliveryType = deliveryType
                    }
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // The verification-code events from here on store the link type's value
                    // string, and trackHasSubmitted2FA also records a status.
                    this.linkType = linkType.value
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedSubmitVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.linkType = linkType.value
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSubmitted2FA(
        analyticsEventTitle: AnalyticsEventTitle,
        status: AnalyticsTwoFactorStatus,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.linkType = linkType.value
                    // The status goes into errorStatus as the AnalyticsTwoFactorStatus itself,
                    // next to the link type string.
                    this.errorStatus = status
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.linkType = linkType.value
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.linkType = linkType.value
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenClosedRestaurant(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.deliveryType = deliveryType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasCompletedRestaurantSearch(
        analyticsEventTitle: AnalyticsEventTitle,
        keyword: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // The restaurant search and kitchen selector search events both store the
                    // keyword in keywordSearch and differ only in the title.
                    this.keywordSearch = keyword
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackKitchenSelectorSearch(
        analyticsEventTitle: AnalyticsEventTitle,
        keyword: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.keywordSearch = keyword
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle) {
        // Carries no fields at all, only the title, to Firebase.
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams()
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        orderType: String,
        deliveryType: String,
        transactionId: String
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // orderType and deliveryType are free strings here, whereas the reorder and
                    // receipt events below store values taken from typed objects.
                    this.orderType = orderType
                    this.deliveryType = deliveryType
                    this.transactionId = transactionId
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams()
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun setCountry(isoCode: String) {
        // The set methods from here on forward values to the proxy without building
        // AnalyticsParams. Only setSharedId names the solutions that should receive its value.
        analytics.setCountry(isoCode)
    }

    override fun setAppName(appName: String) {
        analytics.setAppName(appName)
    }

    override fun setLoginStatus(authMethod: AnalyticsAuthMethod) {
        // Only the value string of the auth method is passed on.
        analytics.setLoginStatus(authMethod.value)
    }

    override fun setDeliveryType(deliveryType: String) {
        analytics.setDeliveryType(deliveryType)
    }

    override fun setSharedId(sharedId: String) {
        // The shared id is sent to an explicit pair of solutions: Firebase and Adjust.
        analytics.setSharedId(sharedId, AnalyticsSolutions.FIREBASE_ANALYTICS, AnalyticsSolutions.ADJUST)
    }

    override fun setNumberOfSavedAddresses(numberOfSavedAddresses: String) {
        // The count arrives as a String and is forwarded as it is to setNumberSavedAddresses.
        analytics.setNumberSavedAddresses(numberOfSavedAddresses)
    }

    override fun setLoyaltyPoints(loyaltyPoints: String) {
        analytics.setLoyaltyPoints(loyaltyPoints)
    }

    override fun trackHasScrolledOrders(analyticsEventTitle: AnalyticsEventTitle, page: Int, itemsPerPage: Int) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // page and itemsPerPage are stored as given, without the +1 shift used for
                    // search positions.
                    this.page = page
                    this.itemsPerPage = itemsPerPage
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackScreenName(screenName: Int) {
        // The Int is passed to trackScreenView, the same call trackScreenName(ScreenEnum) makes
        // with a string resource id.
        analytics.trackScreenView(screenName).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackFirebaseScreenName(screenName: String) {
        // The name string goes to trackFirebaseScreenView directly, with no with call.
        analytics.trackFirebaseScreenView(screenName)
    }

    override fun trackScreenName(screenEnum: ScreenEnum) {
        // The when is an expression over ScreenEnum, so it must cover every value. A new
        // ScreenEnum constant stops this from compiling until a resource is mapped for it. For
        // example, DISH_SEARCH sends R.string.firebase_search_screen_name.
        val firebaseSearchScreenName = when (screenEnum) {
            ScreenEnum.DISH_SEARCH -> R.string.firebase_search_screen_name
            ScreenEnum.ASSISTANT -> R.string.firebase_assistant_screen_name
            ScreenEnum.STAMP_CARDS_OVERVIEW -> R.string.firebase_stamp_cards_screen_name
        }
        analytics.trackScreenView(firebaseSearchScreenName).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * The two-argument form supplies the featureToggleAccessed title from analyticsTitleManager
     * and delegates to the three-argument overload below.
     */
    override fun trackFeatureToggleAccessed(featureKey: String, featureEnabled: Boolean) =
        trackFeatureToggleAccessed(analyticsTitleManager.featureToggleAccessed, featureKey, featureEnabled)

    override fun trackFeatureToggleAccessed(analyticsEventTitle: AnalyticsEventTitle, featureKey: String, featureEnabled: Boolean) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.featureKey = featureKey
                    // The feature state is sent as "yes" for enabled and "no" for disabled.
                    this.featureEnabled = featureEnabled.asString()
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackAbTestParticipated(analyticsEventTitle: AnalyticsEventTitle, experimentId: String, variation: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Experiment id and variation are stored as given, with no default context.
                    this.experimentId = experimentId
                    this.variation = variation
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasScrolledService(analyticsEventTitle: AnalyticsEventTitle, screenDepth: Int, numberOfRestaurants: Int, orderMode: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // The orderMode string goes into deliveryType, as in trackOrderModeSwitch.
                    this.deliveryType = orderMode
                    this.numberOfRestaurants = numberOfRestaurants
                    this.screenDepth = screenDepth
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantListType: AnalyticsRestaurantListType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Only the list type is recorded; there is no restaurant id or count.
                    this.restaurantListType = restaurantListType
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedTippingInfo(analyticsEventTitle: AnalyticsEventTitle, orderId: String) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.orderId = orderId
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String?,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String?
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                createAnalyticsWithDefaultParams().apply {
                    // orderId and errorValue are assigned only when non-null; otherwise those
                    // fields are not touched. Referral screen and support type always go in as
                    // their value strings, on top of the default context.
                    if (orderId != null) {
                        this.orderId = orderId
                    }
                    this.referralScreen = referralScreen.value
                    this.supportType = supportType.value
                    if (errorValue != null) {
                        this.errorValue = errorValue
                    }
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedCustomerSupportLinkToAssistant(
        orderId: String,
        referralScreen: String,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?,
        errorValue: String?
    ) {
        analytics
            .trackEvent(
                analyticsTitleManager.hasClickedCustomerSupportLink,
                createAnalyticsWithDefaultParams().apply {
                    this.orderId = orderId
                    this.referralScreen = referralScreen
                    this.orderType = orderType
                    this.orderStatus = orderStatus
                    // Null and false both give 0 and only true gives 1. supportType is always the
                    // ASSISTANT value, and the title comes from analyticsTitleManager instead of
                    // the caller.
                    this.etaExceeded = if (etaExceeded == true) 1 else 0
                    this.supportType = AnalyticsClickedSupportLink.SupportType.ASSISTANT.value
                    if (errorValue != null) {
                        this.errorValue = errorValue
                    }
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasOpenedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Opening and closing the basket record the same three fields; only the title
                    // differs.
                    this.screenName = screenName.screenName
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClosedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.screenName = screenName.screenName
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasFormError(
        analyticsEventTitle: AnalyticsEventTitle,
        formErrorType: String,
        formType: AnalyticsFormType,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // The error type is the caller's string, while the form type is stored as the
                    // AnalyticsFormType value.
                    this.formErrorType = formErrorType
                    this.formType = formType.value
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasExpandedCard(
        analyticsEventTitle: AnalyticsEventTitle,
        cardName: AnalyticsCheckoutCardName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // The card name is stored as its value string, as in trackHasSeenCardError.
                    this.cardName = cardName.value
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedAddressCard(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String, checkoutType: AnalyticsCheckoutType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.deliveryType = deliveryType
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenErrorPopup(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, errorMessage: String, action: String, deliveryType: String, checkoutType: AnalyticsCheckoutType?) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    this.screenName = screenName.screenName
                    this.errorMessage = errorMessage
                    this.actionValue = action
                    this.deliveryType = deliveryType
                    // Unlike the other checkout events, checkoutType is nullable here; null gives
                    // a null checkoutType field. The action string is stored in actionValue.
                    this.checkoutType = checkoutType?.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasPickupOnlyItems(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, deliveryType: String, checkoutType: AnalyticsCheckoutType) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.screenName = screenName.screenName
                this.deliveryType = deliveryType
                this.checkoutType = checkoutType.type
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenErrorMessage(analyticsEventTitle: AnalyticsEventTitle, errorMessage: String, checkoutType: AnalyticsCheckoutType, deliveryType: String) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.errorMessage = errorMessage
                this.deliveryType = deliveryType
                this.checkoutType = checkoutType.type
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenCardError(analyticsEventTitle: AnalyticsEventTitle, errorMessage: String, cardName: AnalyticsCheckoutCardName, checkoutType: AnalyticsCheckoutType, deliveryType: String) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.errorMessage = errorMessage
                this.cardName = cardName.value
                this.deliveryType = deliveryType
                this.checkoutType = checkoutType.type
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasEditedFieldInForm(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, fieldName: AnalyticsCheckoutFieldName, checkoutType: AnalyticsCheckoutType) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.screenName = screenName.screenName
                // The field name is stored as its value string. This event records no delivery
                // type.
                this.fieldName = fieldName.value
                this.checkoutType = checkoutType.type
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedSavedAddress(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, position: Int, deliveryType: String, checkoutType: AnalyticsCheckoutType) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.screenName = screenName.screenName
                // position is stored as given, with no one-based shift.
                this.position = position
                this.deliveryType = deliveryType
                this.checkoutType = checkoutType.type
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasUpdatedMarketingSubscription(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, isOptIn: String?, deliveryType: String?, checkoutType: AnalyticsCheckoutType, consentMessage: ConsentMessage?) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.screenName = screenName.screenName
                this.isOptIn = isOptIn
                this.deliveryType = deliveryType
                this.checkoutType = checkoutType.type
                // consentMessage is written only when both the message and its value are non-null,
                // while isOptIn and deliveryType are assigned even when they are null.
                consentMessage?.value?.let { this.consentMessage = it }
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenBanner(analyticsEventTitle: AnalyticsEventTitle, referralScreen: BannerReferralScreen, type: BannerType, message: BannerMessage) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                // The three banner events store referral screen, banner type and banner message as
                // value strings. Only the click event also records the following page.
                this.referralScreen = referralScreen.value
                this.bannerType = type.value
                this.bannerMessage = message.value
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: BannerReferralScreen,
        type: BannerType,
        message: BannerMessage,
        followingPage: FollowingPage?
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.referralScreen = referralScreen.value
                this.bannerType = type.value
                this.bannerMessage = message.value
                // A null followingPage gives a null field rather than leaving it unset.
                this.followingPage = followingPage?.value
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClosedBanner(analyticsEventTitle: AnalyticsEventTitle, referralScreen: BannerReferralScreen, type: BannerType, message: BannerMessage) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.referralScreen = referralScreen.value
                this.bannerType = type.value
                this.bannerMessage = message.value
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSavedPaymentMethod(analyticsEventTitle: AnalyticsEventTitle, paymentMethod: AnalyticsPaymentMethod) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                // Only the payment method is recorded.
                this.paymentMethod = paymentMethod
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasLoadedProductDetail(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String) {
        // Returns before building anything when the restaurant is unknown, so no event is sent.
        val restaurant = getRestaurant(restaurantId) ?: return

        val analyticsParams = createAnalyticsWithDefaultParams().apply {
            // restaurantId comes from the argument, not from the looked-up restaurant.
            this.restaurantId = restaurantId
            this.restaurantName = restaurant.name
            this.productId = productId
        }

        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackRestrictionPopup(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String) {
        val restaurant = getRestaurant(restaurantId) ?: return

        // Uses the same guard and fields as trackHasLoadedProductDetail, but on bare params
        // without the default context.
        val analyticsParams = AnalyticsParams().apply {
            this.restaurantId = restaurantId
            this.restaurantName = restaurant.name
            this.productId = productId
        }

        analytics
            .trackEvent(analyticsEventTitle, analyticsParams)
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedReorder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                // The design type and order type are stored as value strings; the receipt and maps
                // events below add transactionId.
                this.designType = designType.value
                this.orderType = orderType.value
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedViewReceipt(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.designType = designType.value
                this.orderType = orderType.value
                this.deliveryType = deliveryType
                this.transactionId = transactionId
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedNewOrder(analyticsEventTitle: AnalyticsEventTitle, designType: AnalyticsOrderDetailsType) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.designType = designType.value
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedOpenMaps(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String
    ) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.designType = designType.value
                this.orderType = orderType.value
                this.deliveryType = deliveryType
                this.transactionId = transactionId
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasAddedToFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                // The caller's raw screen name goes into screenNameCamelCase, as in
                // trackOrderModeSwitch.
                this.screenNameCamelCase = screenName
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasRemovedFromFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                this.screenNameCamelCase = screenName
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasUsedGeolocationFallback(analyticsEventTitle: AnalyticsEventTitle, fallbackType: FallbackType, isSuccess: Boolean, reason: FallbackReason, screenName: AnalyticsScreenName, coordinates: String, emptyCoordinatesMethod: String) {
        analytics.trackEvent(
            analyticsEventTitle,
            AnalyticsParams().apply {
                // fallbackType and reason are recorded through toString(), and isSuccess as "yes"
                // or "no". The coordinates and the empty-coordinates method are plain strings from
                // the caller.
                this.fallbackType = fallbackType.toString()
                this.isSuccess = isSuccess.asString()
                this.reason = reason.toString()
                this.screenName = screenName.screenName
                this.coordinates = coordinates
                this.emptyCoordinatesMethod = emptyCoordinatesMethod
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSwitchedSearchTab(searchTab: SearchTabTrackingEnum, searchString: String) {
        analytics.trackEvent(
            analyticsTitleManager.hasSwitchedSearchTab,
            AnalyticsParams().apply {
                // The title is fixed by analyticsTitleManager rather than passed in. RESTAURANTS
                // maps to "restaurants" and DISHES to "dishes". The when is exhaustive, so a new
                // tab value must be mapped here before this compiles.
                this.objectType = (
                    when (searchTab) {
                        SearchTabTrackingEnum.RESTAURANTS -> "restaurants"
                        SearchTabTrackingEnum.DISHES -> "dishes"
                    }
                )
                this.searchString = searchString
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackSelectItem(searchTab: SearchTabTrackingEnum, searchString: String, itemId: String, itemName: String, index: Int, affiliation: String, itemListId: String) {
        analytics.trackEvent(
            analyticsTitleManager.selectItem,
            AnalyticsParams().apply {
                this.objectType = (
                    when (searchTab) {
                        SearchTabTrackingEnum.RESTAURANTS -> "restaurants"
                        SearchTabTrackingEnum.DISHES -> "dishes"
                    }
                )
                this.searchString = searchString
                // itemListName uses the lowercase labels "restaurant results" and "dish results",
                // matched to the tab.
                this.itemListName = (
                    when (searchTab) {
                        SearchTabTrackingEnum.RESTAURANTS -> "restaurant results"
                        SearchTabTrackingEnum.DISHES -> "dish results"
                    }
                )
                // index arrives zero-based and is sent one-based: an item at index 0 is recorded
                // as 1, both here and in the items map below.
                this.index = index + 1
                this.itemListId = itemListId

                // items is an array holding a single map for the selected item. The index entry in
                // that map is the one-based value as a String.
                this.items = (
                    arrayOf(
                        mapOf(
                            "item_id" to itemId,
                            "item_name" to itemName,
                            "item_category" to when (searchTab) {
                                SearchTabTrackingEnum.RESTAURANTS -> "restaurant"
                                SearchTabTrackingEnum.DISHES -> "dish"
                            },
                            "index" to (index + 1).toString(),
                            "affiliation" to affiliation
                        )
                    )
                )
                // The zip code comes from the current tracking address, not from a parameter as in
                // trackSearchViewItemList.
                this.zipCode = trackingAddress.postcode
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedRecentSearch(searchString: String, position: Int) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedRecentSearch,
            AnalyticsParams().apply {
                this.searchString = searchString
                // position is shifted to one-based: the first recent search, at 0, is recorded as
                // 1.
                this.position = position + 1
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasDeletedRecentSearchKeyword(position: Int) {
        analytics.trackEvent(
            analyticsTitleManager.hasDeletedRecentSearchKeyword,
            AnalyticsParams().apply {
                // The same one-based shift applies to the deleted keyword's position.
                this.position = position + 1
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClearedAllSearchKeywords() {
        analytics.trackEvent(
            analyticsTitleManager.hasClearedAllSearchKeywords,
            createAnalyticsWithDefaultParams()
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasStartedSearching(deliveryType: String) {
        analytics.trackEvent(
            analyticsTitleManager.hasStartedSearching,
            AnalyticsParams().apply {
                // Only the delivery type is recorded when searching starts; the reset event below
                // also adds the search string.
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasResetSearching(searchString: String, deliveryType: String) {
        analytics.trackEvent(
            analyticsTitleManager.hasResetSearching,
            AnalyticsParams().apply {
                this.searchString = searchString
                this.deliveryType = deliveryType
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackAssistantScreenView(screenName: String, isRestaurantAvailable: Boolean?, orderNumber: String?) {
        // Passes the assistant screen resource id and the screen name to trackScreenView. A params
        // object is added only when isRestaurantAvailable or orderNumber is non-null. With both
        // null, the third argument is null; with isRestaurantAvailable false and no order number,
        // the params hold "no" and a null eCommerceTransactionId.
        analytics.trackScreenView(
            R.string.firebase_assistant_screen_name,
            screenName,
            if (isRestaurantAvailable != null || orderNumber != null) {
                AnalyticsParams().apply {
                    this.isRestaurantAvailable = isRestaurantAvailable?.asString()
                    this.eCommerceTransactionId = orderNumber
                }
            } else {
                null
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedCallRestaurant(screenName: ScreenEnum, selectedContactReason: String, orderNumber: String?) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedCallRestaurant,
            AnalyticsParams().apply {
                // Only ScreenEnum.ASSISTANT yields a name, "assistant"; every other screen gives
                // null. The same mapping recurs in the assistant events that follow.
                this.screenName = (
                    when (screenName) {
                        ScreenEnum.ASSISTANT -> "assistant"
                        else -> null
                    }
                )
                this.selectedContactReason = selectedContactReason
                // Restaurant availability is always recorded as "yes" for this event.
                this.isRestaurantAvailable = true.asString()
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedContactUs(screenName: ScreenEnum, selectedContactReason: String, selectedContactType: AssistantContactTypeEnum, isRestaurantAvailable: Boolean?, orderNumber: String?) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedContactUs,
            AnalyticsParams().apply {
                this.screenName = (
                    when (screenName) {
                        ScreenEnum.ASSISTANT -> "assistant"
                        else -> null
                    }
                )
                this.selectedContactReason = selectedContactReason
                // CHAT maps to "chat" and EMAIL to "email"; the when is exhaustive over
                // AssistantContactTypeEnum.
                this.selectedContactType = (
                    when (selectedContactType) {
                        AssistantContactTypeEnum.CHAT -> "chat"
                        AssistantContactTypeEnum.EMAIL -> "email"
                    }
                )
                // null stays null, while true or false become "yes" or "no".
                this.isRestaurantAvailable = (
                    when (isRestaurantAvailable) {
                        null -> null
                        else -> isRestaurantAvailable.asString()
                    }
                )
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedVisitHelpCenter(screenName: ScreenEnum, selectedContactReason: String, orderNumber: String?) {
        analytics.trackEvent(
            analyticsTitleManager.hasClickedVisitHelpCenter,
            AnalyticsParams().apply {
                this.screenName = (
                    when (screenName) {
                        ScreenEnum.ASSISTANT -> "assistant"
                        else -> null
                    }
                )
                this.selectedContactReason = selectedContactReason
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenErrorMessage(screenName: ScreenEnum, selectedContactReason: String, orderNumber: String?) {
        analytics.trackEvent(
            analyticsTitleManager.hasSeenErrorMessage,
            AnalyticsParams().apply {
                this.screenName = (
                    when (screenName) {
                        ScreenEnum.ASSISTANT -> "assistant"
                        else -> null
                    }
                )
                this.selectedContactReason = selectedContactReason
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSelectedContactReason(screenName: ScreenEnum, selectedContactReason: String, orderNumber: String?) {
        analytics.trackEvent(
            analyticsTitleManager.hasSelectedAssistantContactReason,
            AnalyticsParams().apply {
                this.screenName = (
                    when (screenName) {
                        ScreenEnum.ASSISTANT -> "assistant"
                        else -> null
                    }
                )
                this.selectedContactReason = selectedContactReason
                this.eCommerceTransactionId = orderNumber
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasScrolledMenu(screenDepth: Int, numberOfItems: Int) {
        analytics.trackEvent(
            analyticsTitleManager.hasScrolledMenu,
            AnalyticsParams().apply {
                // Menu scroll depth and item count are stored as given.
                this.screenDepth = screenDepth
                this.numberOfItems = numberOfItems
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedAddVoucher(analyticsEventTitle: AnalyticsEventTitle, checkoutType: AnalyticsCheckoutType) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // Only the checkout type is recorded.
                    this.checkoutType = checkoutType.type
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackTapAllowanceView(tapStatus: String, tapAllowanceType: String?) {
        analytics.trackEvent(
            analyticsTitleManager.tapAllowanceView,
            AnalyticsParams().apply {
                this.tapStatus = tapStatus
                // A null tapAllowanceType leaves the field unassigned; tapStatus is always set.
                tapAllowanceType?.let { this.tapAllowanceType = it }
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Builds the shared context that every default-param event starts from. It reads country,
     * user, app config and tracking address at call time, so a change in any of them shows up in
     * the next event with no refresh step here.
     */
    private fun createAnalyticsWithDefaultParams(): AnalyticsParams {
        return AnalyticsParams().also {
            val currentCountry = countryRepository.currentCountry
            val user = userRepository.user

            // Logged-out users get an empty userId. A logged-in user whose id is null also gets ""
            // through orEmpty, so userId is never null here.
            it.userId = if (user.isLoggedIn) user.id.orEmpty() else ""
            it.appVersion = appConfig.appVersion
            // appConfig.isTablet true gives "tablet"; anything else gives "phone".
            it.deviceType = if (appConfig.isTablet) "tablet" else "phone"
            it.city = trackingAddress.city
            it.zipCode = trackingAddress.postcode
            // With no current country, both siteCode and countryCode are null; when present,
            // sitecode is turned into a String.
            it.siteCode = currentCountry?.sitecode?.toString()
            it.countryCode = currentCountry?.countryInternalCode
        }
    }

    override fun trackDeeplinkSuccess(
        deeplinkType: String?,
        deeplinkDestination: String
    ) {
        // Success and error deeplink events differ only in the title; both go through
        // trackDeeplink.
        trackDeeplink(analyticsTitleManager.deeplinkSuccess, deeplinkType, deeplinkDestination)
    }

    override fun trackDeeplinkError(
        deeplinkType: String?,
        deeplinkDestination: String
    ) {
        trackDeeplink(analyticsTitleManager.deeplinkError, deeplinkType, deeplinkDestination)
    }

    override fun trackHasSearchedAddress(addressType: AnalyticsAddressType) {
        analytics.trackEvent(analyticsTitleManager.hasSearchedAddress, AnalyticsParams().apply {
            // The address type is stored as its value string, as in trackHasClickedOnAddressBar.
            this.addressType = addressType.value
        }).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasCanceledAddressBar() {
        // The address bar events without arguments carry only the default context under their
        // fixed titles.
        analytics.trackEvent(analyticsTitleManager.hasCanceledAddressBar, createAnalyticsWithDefaultParams()).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasOpenedAddressBar() {
        analytics.trackEvent(analyticsTitleManager.hasOpenedAddressBar, createAnalyticsWithDefaultParams()).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedOnAddressBar(addressType: AnalyticsAddressType) {
        analytics.trackEvent(analyticsTitleManager.hasClickedOnAddressBar, AnalyticsParams().apply {
            this.addressType = addressType.value
        }).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClearedAddressBar() {
        analytics.trackEvent(analyticsTitleManager.hasClearedAddressBar, createAnalyticsWithDefaultParams()).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasClickedNeedHelp() {
        analytics.trackEvent(analyticsTitleManager.hasClickedNeedHelp, createAnalyticsWithDefaultParams()).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: String?,
        componentType: String?,
        dialogAction: String?,
        dialogType: String?,
        dialogButtonText: String?
    ) {
        analytics
            .trackEvent(
                analyticsEventTitle,
                AnalyticsParams().apply {
                    // All five dialog fields are nullable and assigned as given, so null arguments
                    // become null fields.
                    this.componentName = componentName
                    this.componentType = componentType
                    this.dialogAction = dialogAction
                    this.dialogType = dialogType
                    this.dialogButtonText = dialogButtonText
                }
            )
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    /**
     * Shared by both deeplink events. deeplinkType may be null; the destination is always present.
     */
    private fun trackDeeplink(
        analyticsEventTitle: AnalyticsEventTitle,
        deeplinkType: String?,
        deeplinkDestination: String
    ) {
        analytics.trackEvent(analyticsEventTitle, AnalyticsParams().apply {
            this.deeplinkType = deeplinkType
            this.deeplinkDestination = deeplinkDestination
        })
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackSearchViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchType,
        eventId: String,
        items: List<SearchItemTrackingModel>,
        orderMode: OrderModeDomainEnum,
        zipCode: String
    ) {
        // The title is fixed. eventId fills both itemListId and eventId, and zipCode comes from
        // the caller rather than the tracking address.
        analytics.trackEvent(
            analyticsTitleManager.hasViewedSearchItemList,
            AnalyticsParams().apply {
                // itemListName uses "Restaurant Results" or "Dish Results" here, capitalised,
                // unlike the lowercase labels in trackSelectItem.
                this.itemListName = (
                    when (objectType) {
                        SearchType.RESTAURANTS -> "Restaurant Results"
                        SearchType.DISHES -> "Dish Results"
                    }
                )
                this.itemListId = eventId
                this.countsAvailable = countsAvailable
                this.countsUnavailable = countsUnavailable
                this.countsTotal = countsTotal
                this.objectType = (
                    when (objectType) {
                        SearchType.RESTAURANTS -> "restaurants"
                        SearchType.DISHES -> "dishes"
                    }
                )
                // The three order modes map to "delivery", "pickup" and "dinein"; the when is
                // exhaustive over OrderModeDomainEnum.
                this.deliveryType = (
                    when (orderMode) {
                        OrderModeDomainEnum.DELIVERY -> "delivery"
                        OrderModeDomainEnum.PICKUP -> "pickup"
                        OrderModeDomainEnum.DINE_IN -> "dinein"
                    }
                )
                // Each SearchItemTrackingModel becomes one map, in list order. Its index and
                // affiliation are passed as given, without the +1 shift that trackSelectItem
                // applies. An empty list gives an empty array.
                this.items = (
                    items.map { item ->
                        mapOf(
                            "item_id" to item.id,
                            "item_name" to item.name,
                            "item_category" to when (objectType) {
                                SearchType.RESTAURANTS -> "restaurant"
                                SearchType.DISHES -> "dish"
                            },
                            "index" to item.index,
                            "affiliation" to item.affiliation
                        )
                    }.toTypedArray()
                )
                this.searchString = searchString
                this.zipCode = zipCode
                this.eventId = eventId
            }
        ).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackGiftCardView() {
        // The gift card, courier link and overview views carry only the default context under
        // fixed titles from analyticsTitleManager.
        analytics.trackEvent(analyticsTitleManager.giftCardView, createAnalyticsWithDefaultParams())
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackCourierLinkView() {
        analytics.trackEvent(analyticsTitleManager.courierLinkView, createAnalyticsWithDefaultParams())
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackWeldeTorOverview() {
        analytics.trackEvent(analyticsTitleManager.telleNiaOverview, createAnalyticsWithDefaultParams())
            .with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenOnlinePaymentScreen(paymentTrackingName: AnalyticsPaymentMethod) {
        // Records a Firebase screen view named by the payment method's value, with no params and
        // no with call.
        analytics.trackFirebaseScreenView(paymentTrackingName.value)
    }

    override fun trackApiError(partnerType: String, componentName: String, componentType: String, errorMessage: String) {
        // The error message goes into apiErrorMessage, next to the partner and component details.
        analytics.trackEvent(analyticsTitleManager.apiError, AnalyticsParams().apply {
            this.partnerType = partnerType
            this.componentName = componentName
            this.componentType = componentType
            this.apiErrorMessage = errorMessage
        }).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackImageSelected(partnerType: String) {
        analytics.trackEvent(analyticsTitleManager.groceryImageSelect, AnalyticsParams().apply {
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackStepperSelected(partnerType: String, stepperValue: String, stepperStatus: String?) {
        analytics.trackEvent(analyticsTitleManager.stepperSelect, AnalyticsParams().apply {
            this.partnerType = partnerType
            this.stepperValue = stepperValue
            // stepperStatus may be null and is assigned as given.
            this.stepperStatus = stepperStatus
        }).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackItemDetailsDismiss(partnerType: String) {
        analytics.trackEvent(analyticsTitleManager.itemDetailsDismiss, AnalyticsParams().apply {
            this.partnerType = partnerType
        }).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackHasSeenAllergensAndAdditives(partnerType: String, availability: String) {
        analytics.trackEvent(analyticsTitleManager.hasSeenAllergensAndAdditives, AnalyticsParams().apply {
            this.partnerType = partnerType
            // The availability string is stored in aanAvailability.
            this.aanAvailability = availability
        }).with(AnalyticsSolutions.FIREBASE_ANALYTICS)
    }

    override fun trackEvent(event: Event) {
        // Generic Event objects skip AnalyticsParams: their name and details go straight to
        // trackFirebaseEvent.
        analytics.trackFirebaseEvent(event.name, event.details)
    }

    /**
     * Shared boolean formatting: true becomes "yes" and false becomes "no". Most boolean fields
     * here go through it; etaExceeded in trackHasClickedCustomerSupportLinkToAssistant uses 1 and
     * 0 instead.
     */
    private fun Boolean.asString(): String {
        return if (this) "yes" else "no"
    }
}
