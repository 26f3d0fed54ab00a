/*
 * Loads one order's details and turns them into the state of the order details and confirmation
 * screen, and handles reorder, closing and analytics for it. setArguments must run before init,
 * because fetchData, onCloseScreen and the tracking methods read the lateinit orderNumber and
 * referralScreen. fetchData posts a loading state, then loads the order, the stored reorder data,
 * the menu and restaurant, and the loyalty banner, and then posts the full UI model. The mapper
 * gets callbacks that send taps back to the private handlers, and those handlers emit navigation
 * signals through the LiveData fields. The analytics fields that initAnalyticsVariables fills are
 * shared by every later tracking call.
 */
package com.telvinor.android.orderdetails.revamp

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsOrderDetailsType
import com.telvinor.android.analytics.AnalyticsOrderType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.core.dinein.GetDineInMaxDistance
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.format
import com.telvinor.android.repositories.orderdetails.model.isActiveOrder
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.usecase.ClearCurrentOrder
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetCurrentOrder
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetReorderData
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.usecase.SetReorderData
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * configRepository and dispatchers are passed only to BaseViewModel; every other dependency is a
 * use case, mapper or provider called from the methods below.
 */
open class RevampedOrderDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    internal val getCurrentOrder: GetCurrentOrder,
    private val getOrderDetails: GetOrderDetails,
    private val clearCurrentOrder: ClearCurrentOrder,
    private val getReorderData: GetReorderData,
    private val setReorderData: SetReorderData,
    private val clearReorderData: ClearReorderData,
    private val locationProvider: UserLocationProvider,
    private val getDineInMaxDistance: GetDineInMaxDistance,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    internal val getBasket: GetBasket,
    internal val getSelectedLocation: GetSelectedLocation,
    internal val getPaymentComposition: GetPaymentComposition,
    private val clearCompletedOrderData: ClearCompletedOrderData,
    private val getAgeRestrictionsForOrder: GetAgeRestrictionsForOrder,
    internal val getAgeRestrictionsForBasket: GetAgeRestrictionsForBasket,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val getUserAddresses: GetUserAddresses,
    private val isLoggedIn: IsLoggedIn,
    private val getLoyaltyBannerContent: GetLoyaltyBannerContent,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper,
    internal val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val orderDetailsUiMapper: OrderDetailsUiMapper,
    private val getPersonalDetails: GetPersonalDetails,
    private val createAccountDialogAbTest: CreateAccountDialogAbTest,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    // Written from its own coroutine, started by init. If fetchData reads it before that coroutine
    // has assigned it, it is still null, and the create-account dialog counts as disabled.
    var createAccountDialog: ExperimentResult? = null

    private var isRecurringPayment = false

    // Set by setArguments and passed on unchanged to trackTransaction.
    private var isReorder = false
    // Must be set through setArguments before init, close or navigateUp; reading it earlier throws
    // UninitializedPropertyAccessException.
    internal lateinit var orderNumber: String
    private lateinit var referralScreen: OrderDetailsReferralScreen
    // Stays null until fetchData loads the order, so onCloseScreen can clear completed order data
    // only after a successful load.
    private var restaurantId: String? = null

    // These three keep their defaults (PAST and empty strings) until a load succeeds, so tracking
    // events sent before that carry the defaults.
    private var analyticsOrderType = AnalyticsOrderType.PAST
    internal var analyticsDeliveryType = ""
    private var analyticsTransactionId = ""

    // Exposed as read-only LiveData; this class writes to it through mutable(), posting from
    // coroutines.
    val uiState: LiveData<OrderDetailsUiModel> = MutableLiveData()
    // These SingleLiveEvent fields carry navigation and dialog signals to the view; each is
    // written only by the handler of the same name, or by reorder and fetchData.
    val shareFoodTracker: LiveData<ShareFoodTrackerUiModel> = SingleLiveEvent()
    val openOrderNumber: LiveData<String> = SingleLiveEvent()
    val openMap: LiveData<String> = SingleLiveEvent()
    val reorder: LiveData<RevampedReorderUiModel> = SingleLiveEvent()
    val openReceipt: LiveData<Unit> = SingleLiveEvent()
    val openLoyaltyShop: LiveData<Unit> = SingleLiveEvent()
    val openLoyaltyBottomSheet: LiveData<Unit> = SingleLiveEvent()
    val close: LiveData<Unit> = SingleLiveEvent()
    val navigateUp: LiveData<Unit> = SingleLiveEvent()
    val checkAskForReview: LiveData<Unit> = SingleLiveEvent()
    val showCreateAccountDialog: LiveData<PersonalDetails> = SingleLiveEvent()

    // Only stores the values; nothing is loaded until init is called.
    fun setArguments(
        orderNumber: String,
        referralScreen: OrderDetailsReferralScreen,
        isReorder: Boolean = false,
        isRecurringPayment: Boolean = false
    ) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
        this.isReorder = isReorder
        this.isRecurringPayment = isRecurringPayment
    }

    // Starts three independent coroutines, so fetchData can run before the A/B test result arrives
    // and before the saved-address tracking finishes.
    open fun init() {
        initializeCreateAccountABTest()
        fetchData()
        trackSavedAddresses()
    }

    private fun initializeCreateAccountABTest() {
        launch {
            createAccountDialog = createAccountDialogAbTest.execute()
        }
    }

    // On a failed order load it posts a non-loading model with no order details and stops, so no
    // reorder data, tracking or prompts happen.
    private fun fetchData() {
        launch {
            uiState.mutable().postValue(getOrderDetailsUiModel(isLoading = true))
            val orderDetails = getOrderDetails.execute(
                params = GetOrderDetails.Parameters(orderNumber, referralScreen)
            ).successValue() ?: run {
                uiState.mutable().postValue(getOrderDetailsUiModel(isLoading = false))
                return@launch
            }

            // Kept for onCloseScreen, which clears completed order data for this restaurant.
            restaurantId = orderDetails.restaurantId
            initAnalyticsVariables(orderDetails)
            // Has a side effect: it rewrites the stored reorder data with this order's products,
            // which reorder() later reads.
            val isReorderAvailable = isReorderAvailable(orderDetails.products)

            val menuAndRestaurant: MenuResponse? = getMenuAndRestaurant.execute(
                params = MenuParameters(orderDetails.restaurantId, language)
            ).successValue()
            // Tracking runs only when the menu and restaurant loaded. It runs in separate
            // coroutines, so posting the UI state below does not wait for it.
            menuAndRestaurant?.restaurant?.also { restaurant ->
                launch { trackConfirmation(referralScreen, restaurant.id) }
                launch {
                    trackTransaction(
                        referralScreen = referralScreen,
                        orderDetails = orderDetails,
                        isReorder = isReorder,
                        hasPlasticBag = menuAndRestaurant.menu.plasticBag != null
                    )
                }
            }

            // A failed banner request gives null, and the model is built without a banner.
            val loyaltyBanner: LoyaltyBannerDomainModel? =
                getLoyaltyBannerContent.execute().successValueOrNull
            uiState.mutable().postValue(
                getOrderDetailsUiModel(
                    isLoading = false,
                    orderDetails = orderDetails,
                    menuAndRestaurant = menuAndRestaurant,
                    reorderAvailable = isReorderAvailable,
                    loyaltyBanner = loyaltyBanner
                )
            )

            // The review prompt and the create-account dialog apply only when the screen was
            // opened from checkout.
            if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) return@launch
            val isUserLoggedIn = isLoggedIn.execute().successValue() ?: false
            // True only when the experiment variation equals VARIANT_1; a missing result or any
            // other variation gives false.
            val isCreateAccountDialogEnabled =
                (createAccountDialog?.variation?.value == Variation.VARIANT_1.value)
            // Example: a logged-in user, or a guest outside VARIANT_1, gets the review check. A
            // guest in VARIANT_1 gets the dialog only if personal details load; otherwise no event
            // is posted at all.
            if (isUserLoggedIn || !isCreateAccountDialogEnabled) {
                checkAskForReview.mutable().postValue(Unit)
                return@launch
            }

            val personalDetails = getPersonalDetails.execute().successValue()
            if (personalDetails != null) {
                showCreateAccountDialog.mutable().postValue(personalDetails)
            }
        }
    }

    // Computes the shared analytics values once per successful load; the receipt, map and reorder
    // tracking reuse them.
    private fun initAnalyticsVariables(orderDetails: OrderDetails) {
        analyticsOrderType = if (orderDetails.isActiveOrder()) {
            AnalyticsOrderType.ACTIVE
        } else {
            AnalyticsOrderType.PAST
        }
        analyticsDeliveryType = analyticsDeliveryTypeMapper.map(orderDetails.orderMode)
        analyticsTransactionId = orderDetails.orderNumber
    }

    // Returns true whenever stored reorder data exists, even for an empty product list. It stores
    // a copy of that data with this order's products formatted, so a reorder uses these products.
    private suspend fun isReorderAvailable(
        products: List<OrderDetailsProduct>
    ): Boolean {
        val reorderData = getReorderData.execute().successValue() ?: return false
        setReorderData.execute(reorderData.copy(products = products.format()))
        return true
    }

    // Every argument has a default, so the loading and failure states pass only isLoading. The
    // callbacks bind the mapper's UI actions to this view model's handlers, and the reorder action
    // always runs with both checks on.
    private fun getOrderDetailsUiModel(
        isLoading: Boolean = false,
        orderDetails: OrderDetails? = null,
        menuAndRestaurant: MenuResponse? = null,
        reorderAvailable: Boolean? = null,
        loyaltyBanner: LoyaltyBannerDomainModel? = null
    ): OrderDetailsUiModel {
        return orderDetailsUiMapper.mapToUiModel(
            referralScreen,
            orderDetails,
            menuAndRestaurant?.restaurant,
            menuAndRestaurant?.menu?.plasticBag,
            isLoading,
            reorderAvailable,
            loyaltyBanner,
            country,
            language,
            retry = { retry() },
            reorder = { reorder(true, true) },
            openOrderNumber = {
                openOrderNumber(
                    orderNumber = it
                )
            },
            shareOrder = { shareOrder(it) },
            openDetailedReceipt = { openDetailedReceipt() },
            openMap = { openMap(it) },
            onClickLoyaltyBanner = { onClickLoyaltyBanner(it) },
            onLoyaltyBannerShown = { trackHasSeenLoyaltyBanner() }
        )
    }

    // fetchData starts its own coroutine, so this reruns the whole load, including the tracking
    // launches when the restaurant loads again.
    private fun retry() {
        launch {
            fetchData()
        }
    }

    // Uses viewModelScope, whose main dispatcher allows setValue rather than postValue.
    private fun openOrderNumber(orderNumber: String) {
        viewModelScope.launch { openOrderNumber.mutable().setValue(orderNumber) }
    }

    private fun shareOrder(shareFoodTrackerUiModel: ShareFoodTrackerUiModel) {
        viewModelScope.launch { shareFoodTracker.mutable().setValue(shareFoodTrackerUiModel) }
    }

    // Both flags true means a fresh tap, and only then is the click tracked. The follow-up calls
    // from onAgeConsentConfirmed and processReorderWithoutAvailableProducts are therefore not
    // counted again.
    fun reorder(checkProducts: Boolean = true, verifyAge: Boolean = true) {
        if (checkProducts && verifyAge) {
            trackHasClickedReorder()
        }
        launch {
            // Without stored reorder data nothing is posted, so the tap has no visible result.
            val reorderData = getReorderData.execute().successValue() ?: return@launch
            if (verifyAge) {
                val isAgeRestrictionEnabled =
                    isAgeVerificationEnabled.execute().successValue() ?: false
                // The age gate applies only when the feature check succeeds and returns true; a
                // failed check counts as disabled.
                if (isAgeRestrictionEnabled) {
                    val orderAgeRestrictions = getAgeRestrictionsForOrder.execute(
                        parameters = GetAgeRestrictionsForOrder.Parameters(reorderData.orderId)
                    ).successValue()
                    // The strictest restriction is the one with the highest age. Example:
                    // restrictions of 16 and 18 give 18 and that product's id. A null or empty
                    // list skips consent and goes on to the mode checks.
                    val oldestAgeRestriction = orderAgeRestrictions?.maxByOrNull { it.age }
                    if (oldestAgeRestriction != null) {
                        val consentRequiredUiModel = consentRequiredUiMapper.mapToUiModel(
                            age = oldestAgeRestriction.age,
                            details = AgeVerificationDetailsUiModel(
                                reorderData.restaurantId,
                                oldestAgeRestriction.productId
                            )
                        )
                        reorder.mutable().postValue(
                            RevampedReorderUiModel.ConsentRequired(consentRequiredUiModel)
                        )
                        return@launch
                    }
                }
            }

            // Only dine-in reorders need the distance check; every other mode is posted as it is.
            if (reorderData.orderMode != OrderMode.DINE_IN) {
                reorder.mutable().postValue(RevampedReorderUiModel.Success(reorderData))
                return@launch
            }

            // Prefers the last cached location and asks for a fresh one only when none is cached;
            // any non-success result leaves it null.
            var userLocation = locationProvider.lastSuccessfulLocation
            if (userLocation == null) {
                val locationResult = locationProvider.getCurrentLocation()
                userLocation = if (locationResult is UserLocationSuccess) {
                    locationResult.location
                } else {
                    null
                }
            }
            val menuAndRestaurant: MenuResponse? = getMenuAndRestaurant.execute(
                MenuParameters(reorderData.restaurantId, language),
                tryWithoutRequest = false
            ).successValue()

            // The restaurant's coordinates come from the freshly loaded menu response, not from
            // the order details.
            val restaurantAddress: Address? = menuAndRestaurant?.restaurant?.address
            // A missing address or menu gives coordinates of 0.0, 0.0, and the distance below is
            // measured to that point.
            val restaurantLocation = Location("restaurantLocation").apply {
                latitude = restaurantAddress?.latitude ?: 0.0
                longitude = restaurantAddress?.longitude ?: 0.0
            }
            // Dine-in is kept only when the user is within range. Example: with a maximum of 200
            // and a user 150 meters away, the data stays as is; at 300 meters it is switched to
            // pickup.
            val updatedReorderData = when {
                // If user location is disabled or couldn't be fetched, we lower the order mode to Pick up.
                userLocation == null -> reorderData.copy(orderMode = OrderMode.PICKUP)
                isUserWithinRestaurantLocation(
                    restaurantLocation = restaurantLocation,
                    userLocation = userLocation
                ) -> reorderData
                else -> reorderData.copy(orderMode = OrderMode.PICKUP)
            }
            reorder.mutable().postValue(
                RevampedReorderUiModel.Success(updatedReorderData)
            )
        }
    }

    // Location.distanceTo returns meters. The comparison is inclusive, so a user exactly at the
    // maximum still counts as inside.
    private suspend fun isUserWithinRestaurantLocation(
        restaurantLocation: Location,
        userLocation: Location
    ): Boolean {
        val restaurantUserDistance =
            restaurantLocation.distanceTo(userLocation)
        val maxDistance =
            (getDineInMaxDistance.execute() as Result.Success).value
        return restaurantUserDistance <= maxDistance
    }

    // Tracks with the analytics values from the last successful load, then signals the view to
    // open the receipt.
    private fun openDetailedReceipt() {
        trackingManager.trackHasClickedViewReceipt(
            analyticsEventTitle = analyticsTitleManager.hasClickedViewReceipt,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            transactionId = analyticsTransactionId
        )

        openReceipt.mutable().postValue(Unit)
    }

    // The destination string comes from the mapper's callback and is passed to the view unchanged.
    private fun openMap(destination: String) {
        trackingManager.trackHasClickedOpenMaps(
            analyticsEventTitle = analyticsTitleManager.hasClickedOpenMaps,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            transactionId = analyticsTransactionId
        )
        viewModelScope.launch { openMap.mutable().setValue(destination) }
    }

    // hasModal decides both the tracked following page and which destination is opened: the bottom
    // sheet when true, the loyalty shop otherwise.
    private fun onClickLoyaltyBanner(hasModal: Boolean) {
        trackHasClickedLoyaltyBanner(hasModal)
        if (hasModal) {
            openLoyaltyBottomSheet.mutable().postValue(Unit)
        } else {
            openLoyaltyShop.mutable().postValue(Unit)
        }
    }

    // Skips the age gate after the user has given consent. checkProducts stays true while
    // verifyAge is false, so the click is not tracked a second time.
    fun onAgeConsentConfirmed() {
        reorder(verifyAge = false)
    }

    // verifyAge stays true, so the age gate runs again on this path.
    fun processReorderWithoutAvailableProducts() {
        reorder(checkProducts = false)
    }

    // The cleanup runs in a coroutine, so the close signal is posted without waiting for it to
    // finish.
    fun close() {
        onCloseScreen()
        close.mutable().postValue(Unit)
    }

    // Same cleanup as close; only the signal posted to the view differs.
    fun navigateUp() {
        onCloseScreen()
        navigateUp.mutable().postValue(Unit)
    }

    // Clears the current order and the stored reorder data every time. Completed order data is
    // cleared only when the screen came from checkout and a load had set restaurantId.
    private fun onCloseScreen() {
        launch {
            clearCurrentOrder.execute(ClearCurrentOrder.Parameters(orderNumber))
            clearReorderData.execute()
            val startedFromCheckout = referralScreen == OrderDetailsReferralScreen.CHECKOUT
            if (startedFromCheckout) {
                restaurantId?.also { clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(it)) }
            }
        }
    }

    // Checkout maps to the confirmation screen name, order history and notifications map to the
    // order detail name, and any other referral sends nothing.
    fun trackScreenName() {
        viewModelScope.launch {
            when (referralScreen) {
                OrderDetailsReferralScreen.CHECKOUT ->
                    trackingManager.trackScreenName(analyticsScreenNameManager.confirmation)
                OrderDetailsReferralScreen.ORDER_HISTORY,
                OrderDetailsReferralScreen.NOTIFICATION ->
                    trackingManager.trackScreenName(analyticsScreenNameManager.orderDetail)
                else -> {
                    // no need to track a screen
                }
            }
        }
    }

    // Records the count only for logged-in users coming from checkout. A failed login check also
    // skips it. Example: three saved addresses are sent as the string "3".
    private fun trackSavedAddresses() {
        launch {
            val userLoggedIn = isLoggedIn.execute().successValue() ?: return@launch
            if (!userLoggedIn) return@launch
            if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) return@launch
            val addressesResult = getUserAddresses.execute()
            if (addressesResult is Result.Success) {
                val savedAddresses = addressesResult.successValue() ?: listOf()
                trackingManager.setNumberOfSavedAddresses(savedAddresses.size.toString())
            }
        }
    }

    // Unlike the receipt and map events, this one carries no transaction id.
    private fun trackHasClickedReorder() {
        trackingManager.trackHasClickedReorder(
            analyticsEventTitle = analyticsTitleManager.hasClickedReorder,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType
        )
    }

    // A view event has no action and no button text, so both are sent as null.
    fun trackDialogView(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: String?,
        componentType: String?,
        dialogType: String?
    ) = trackDialog(
        analyticsEventTitle = analyticsEventTitle,
        componentName = componentName,
        componentType = componentType,
        dialogAction = null,
        dialogType = dialogType,
        dialogButtonText = null
    )

    // Same pass-through as trackDialogCancel; the two differ only in the event title the caller
    // passes.
    fun trackDialogSelect(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: String?,
        componentType: String?,
        dialogAction: String?,
        dialogType: String?,
        dialogButtonText: String?
    ) = trackDialog(
        analyticsEventTitle = analyticsEventTitle,
        componentName = componentName,
        componentType = componentType,
        dialogAction = dialogAction,
        dialogType = dialogType,
        dialogButtonText = dialogButtonText
    )

    fun trackDialogCancel(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: String?,
        componentType: String?,
        dialogAction: String?,
        dialogType: String?,
        dialogButtonText: String?
    ) = trackDialog(
        analyticsEventTitle = analyticsEventTitle,
        componentName = componentName,
        componentType = componentType,
        dialogAction = dialogAction,
        dialogType = dialogType,
        dialogButtonText = dialogButtonText
    )

    // All three public dialog methods end here and forward their arguments unchanged to the
    // tracking manager.
    private fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: String?,
        componentType: String?,
        dialogAction: String?,
        dialogType: String?,
        dialogButtonText: String?
    ) = trackingManager.trackDialog(
        analyticsEventTitle = analyticsEventTitle,
        componentName = componentName,
        componentType = componentType,
        dialogAction = dialogAction,
        dialogType = dialogType,
        dialogButtonText = dialogButtonText
    )

    // Stops only on an explicit false. If uiState has no value or its list is null, the check is
    // null and the event is still sent.
    private fun trackHasSeenLoyaltyBanner() {
        // do not send the event if there is no loyalty banner to be seen
        val containsLoyaltyBanner =
            uiState.value?.list?.any { it is ListItemUiModel.LoyaltyBannerUiModel }
        if (containsLoyaltyBanner == false) return

        // Only checkout counts as the confirmation screen; every other referral is reported as
        // order details.
        val screen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT ->
                AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else ->
                AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }
        trackingManager.trackHasSeenBanner(
            analyticsEventTitle = analyticsTitleManager.hasSeenBanner,
            referralScreen = screen,
            type = AnalyticsCampaignBanner.BannerType.BOTTOM,
            message = AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER
        )
    }

    // Uses the same screen mapping as the seen event, so the click and seen events for one banner
    // report the same screen.
    private fun trackHasClickedLoyaltyBanner(hasModal: Boolean) {
        val screen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT ->
                AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else ->
                AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }
        // Matches the destination that onClickLoyaltyBanner opens for the same flag.
        val followingPage = if (hasModal) {
            AnalyticsCampaignBanner.FollowingPage.BOTTOM_SHEET
        } else {
            AnalyticsCampaignBanner.FollowingPage.LOYALTY_SHOP
        }
        trackingManager.trackHasClickedBanner(
            analyticsEventTitle = analyticsTitleManager.hasClickedBanner,
            referralScreen = screen,
            type = AnalyticsCampaignBanner.BannerType.BOTTOM,
            message = AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER,
            followingPage = followingPage
        )
    }
}
