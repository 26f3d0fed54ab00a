/*
 * Drives the order details screen: init fills LiveData from the navigation arguments, and when
 * required fields are missing, refreshOrderDetails fetches the order and fills only the LiveData
 * still empty, so values from the arguments take precedence. After either path, tipping
 * availability and the subtotal are fetched and posted to their LiveData. Reorder state is held in
 * reOrderInfo, set by init or by the refresh, and reorder() reads it; for dine-in orders it also
 * checks how far the user is from the restaurant. Inside the launched coroutine, the country
 * config is loaded before support data is built or the order is requested.
 */
package com.telvinor.android.orderdetails

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each screen LiveData is exposed read-only but created as MutableLiveData, and is written through
 * mutable() from within this class.
 */
internal class OrderDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val getTippingAvailability: GetTippingAvailability,
    private val dispatchers: CoroutineContextProvider,
    private val getSubTotal: GetSubTotal,
    private val locationProvider: UserLocationProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Set only when every reorder field is known, either from the arguments in init or from the
     * response in refreshOrderDetails; reorder() does nothing while it is null.
     */
    internal var reOrderInfo: ReorderData? = null

    /**
     * Null means there is no error; it is cleared at the start of init, so a retry from the error
     * state hides the previous error first.
     */
    internal val emptyState: LiveData<OrderDetailsEmptyState?> = MutableLiveData()

    internal val foodTrackerWebViewUrl: LiveData<String?> = MutableLiveData()
    internal val foodTrackerSharableData: LiveData<FoodTrackerSharableData?> = MutableLiveData()
    internal val restaurantDetails: LiveData<RestaurantDetails?> = MutableLiveData()
    internal val orderContentDetails: LiveData<OrderContentDetails?> = MutableLiveData()
    internal val orderNumber: LiveData<String?> = MutableLiveData()
    internal val brandLogoUrl: LiveData<String?> = MutableLiveData()
    internal val reorderData: LiveData<ReorderData?> = MutableLiveData()
    internal val tippingData: LiveData<TippingData?> = MutableLiveData()
    internal val customerSupportData: LiveData<CustomerSupportData?> = MutableLiveData()
    internal val tippingAvailability: LiveData<GetTippingAvailability.TippingAvailability?> =
        MutableLiveData()
    /**
     * Receives the reorder data to act on; for dine-in orders the order mode may first be switched
     * to pickup, depending on the user's location.
     */
    internal val reOrderDineInOrder: LiveData<ReorderData?> = MutableLiveData()

    fun init(args: OrderDetailsArguments) {
        // Reset first because the error's retry action calls init again with the same arguments.
        emptyState.mutable().value = null

        if (args.showHeaderLogo) brandLogoUrl.mutable().value = country.logoUrl

        // Picks the separator for the appended language query: a URL that already contains "?"
        // gets "&lang=<iso>", and any other URL gets "?lang=<iso>".
        val s = if (args.foodTrackerUrl?.contains("?") == true) "&" else "?"

        if (args.foodTrackerEnabled) {
            args.foodTrackerUrl?.let {
                foodTrackerWebViewUrl.mutable().value =
                    args.foodTrackerUrl + s + "lang=" + language.iso
            }

            // Shareable data is set only when both the shareable URL and the restaurant name are
            // present; otherwise it stays null for refreshOrderDetails to fill.
            args.foodTrackerSharableUrl?.let {
                args.restaurantName?.let {
                    foodTrackerSharableData.mutable().value = FoodTrackerSharableData(
                        trackerShareableRedirectUrl = args.foodTrackerSharableUrl,
                        restaurantName = args.restaurantName,
                        country = country.platformName
                    )
                }
            }
        }

        if (args.restaurantId != null &&
            args.restaurantName != null &&
            args.restaurantLogoUrl != null
        ) {
            restaurantDetails.mutable().value = RestaurantDetails(
                id = args.restaurantId,
                name = args.restaurantName,
                logoUrl = args.restaurantLogoUrl
            )
        }

        // All nine values must be present, because OrderContentDetails and the net price need
        // every one of them; if any is missing, the field stays null.
        if (args.orderNumber != null &&
            args.products != null &&
            args.deliveryCost != null &&
            args.transactionCost != null &&
            args.discount != null &&
            args.takeawayPay != null &&
            args.voucher != null &&
            args.paymentMethodReference != null &&
            args.totalPrice != null
        ) {
            orderContentDetails.mutable().value = OrderContentDetails(
                items = args.products,
                discount = args.discount,
                takeawayPay = args.takeawayPay,
                voucher = args.voucher,
                deliveryCost = args.deliveryCost,
                transactionCost = args.transactionCost,
                paymentMethodReferenceType = args.paymentMethodReference,
                netPrice = calculateNetTotalPrice(
                    totalPrice = args.totalPrice,
                    discount = args.discount,
                    voucher = args.voucher,
                    takeawayPay = args.takeawayPay,
                    paymentMethodReference = args.paymentMethodReference
                )
            )
        }

        // Reorder data needs location, mode, products and restaurant coordinates together; a
        // partial set leaves reOrderInfo unchanged.
        if (args.customerLocation != null &&
            args.orderMode != null &&
            args.products != null &&
            args.restaurantId != null &&
            args.deliveryAreaId != null &&
            args.deliveryAreaName != null &&
            args.restaurantLatitude != null &&
            args.restaurantLongitude != null
        ) {
            val matchedPostcode = country.matchPostcode(args.deliveryAreaId)

            reOrderInfo = ReorderData(
                restaurantId = args.restaurantId,
                customerLocation = args.customerLocation,
                matchedPostcode = matchedPostcode,
                deliveryAreaId = args.deliveryAreaId,
                deliveryAreaName = args.deliveryAreaName,
                orderMode = args.orderMode,
                products = args.products,
                restaurantLatitude = args.restaurantLatitude,
                restaurantLongitude = args.restaurantLongitude
            )

            reorderData.mutable().value = reOrderInfo
        }

        if (args.orderNumber != null) orderNumber.mutable().value = args.orderNumber

        // Computed before launching so the coroutine decides between fetching from the network and
        // only loading tipping data.
        val isMissingArguments = isMissingArguments(args)

        launch {
            // Loads the config when the country isn't available yet.
            try {
                // Reading country throws IllegalStateException while the config is not loaded;
                // that exception triggers loadConfig, and the code that follows relies on country
                // being readable.
                country
            } catch (e: IllegalStateException) {
                loadConfig()
            }
            // Without an order number, the support data is set later by refreshOrderDetails from
            // the response.
            if (args.orderNumber != null) {
                withContext(dispatchers.main) {
                    customerSupportData.mutable().value = CustomerSupportData(
                        chatUrl = country.customerSupportEmail,
                        sessionID = RandomStringGenerator.generateRandomString(8),
                        orderNumber = args.orderNumber
                    )
                }
            }
            // Tipping is handled in both branches, either inside refreshOrderDetails or here, so
            // it is never fetched twice in one init.
            if (isMissingArguments) {
                refreshOrderDetails(args)
            } else {
                withContext(dispatchers.main) {
                    val isTippingAvailable = updateTippingAvailability(args.orderId)
                    // Tipping data needs products for the subtotal; if the use case succeeds but
                    // products are null, only the availability is posted.
                    if (isTippingAvailable && args.products != null) {
                        TippingArguments(
                            orderId = args.orderId,
                            products = args.products,
                            discount = args.discount,
                            orderNumber = args.orderNumber
                        ).also { tippingArgs ->
                            updateTippingData(tippingArgs)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the order and merges it into the screen state on the main dispatcher; every field
     * that init already set is left as it is.
     */
    suspend fun refreshOrderDetails(args: OrderDetailsArguments) {
        val requestParameters = OrderDetailsRequestParameters(
            user = userRepository.user,
            id = args.orderId,
            clientId = clientIdsRepository.clientId,
            country = country
        )
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

        val response = orderDetailsRepository.get(requestParameters, cachePolicy)
        response.successBody?.let { responseBody ->
            // May modify state, we need to run on UI thread.
            withContext(dispatchers.main) {
                if (args.foodTrackerEnabled) {
                    if (foodTrackerWebViewUrl.value == null) {
                        // Uses the same separator rule as init, applied to the URL from the
                        // response.
                        val s = if (responseBody.foodTrackerUrl.contains("?")) "&" else "?"
                        foodTrackerWebViewUrl.mutable().value =
                            responseBody.foodTrackerUrl + s + "lang=" + language.iso
                    }

                    if (foodTrackerSharableData.value == null) {
                        foodTrackerSharableData.mutable().value = FoodTrackerSharableData(
                            trackerShareableRedirectUrl = responseBody.foodTrackerSharableUrl,
                            restaurantName = responseBody.restaurantName,
                            country = country.platformName
                        )
                    }
                }

                if (restaurantDetails.value == null) {
                    restaurantDetails.mutable().value = RestaurantDetails(
                        id = responseBody.restaurantId,
                        name = responseBody.restaurantName,
                        logoUrl = responseBody.restaurantLogoUrl
                    )
                }

                // When init could not build the content details, the same net-price rule is
                // applied to the response values.
                if (orderContentDetails.value == null) {
                    orderContentDetails.mutable().value = OrderContentDetails(
                        items = responseBody.products,
                        discount = responseBody.discount,
                        takeawayPay = responseBody.takeawayPay,
                        voucher = responseBody.voucher,
                        deliveryCost = responseBody.deliveryCost,
                        transactionCost = responseBody.transactionCost,
                        paymentMethodReferenceType = responseBody.paymentMethodReference,
                        netPrice = calculateNetTotalPrice(
                            totalPrice = responseBody.totalPrice,
                            discount = responseBody.discount,
                            voucher = responseBody.voucher,
                            takeawayPay = responseBody.takeawayPay,
                            paymentMethodReference = responseBody.paymentMethodReference
                        )
                    )
                }

                if (reorderData.value == null) {
                    // The location and coordinate values still come from the arguments, because
                    // only the restaurant id and products are taken from the response here.
                    if (args.customerLocation != null &&
                        args.orderMode != null &&
                        args.deliveryAreaId != null &&
                        args.deliveryAreaName != null &&
                        args.restaurantLatitude != null &&
                        args.restaurantLongitude != null
                    ) {
                        val matchedPostcode = country.matchPostcode(args.deliveryAreaId)

                        reOrderInfo = ReorderData(
                            restaurantId = responseBody.restaurantId,
                            customerLocation = args.customerLocation,
                            matchedPostcode = matchedPostcode,
                            deliveryAreaId = args.deliveryAreaId,
                            deliveryAreaName = args.deliveryAreaName,
                            orderMode = args.orderMode,
                            products = responseBody.products,
                            restaurantLatitude = args.restaurantLatitude,
                            restaurantLongitude = args.restaurantLongitude
                        )

                        reorderData.mutable().value = reOrderInfo
                    }
                }

                if (orderNumber.value == null) {
                    orderNumber.mutable().value = responseBody.orderNumber
                }

                // Re-checked on every refresh; the order number falls back to the response when
                // the arguments had none.
                val isTippingAvailable = updateTippingAvailability(args.orderId)
                if (isTippingAvailable) {
                    updateTippingData(
                        TippingArguments(
                            orderId = args.orderId,
                            products = responseBody.products,
                            discount = args.discount,
                            orderNumber = args.orderNumber ?: responseBody.orderNumber
                        )
                    )
                }
                // Set only when init did not already set it, so the session id generated there
                // stays the same across refreshes.
                if (customerSupportData.value == null) {
                    customerSupportData.mutable().value =
                        CustomerSupportData(
                            chatUrl = country.customerSupportEmail,
                            sessionID = RandomStringGenerator.generateRandomString(8),
                            orderNumber = responseBody.orderNumber
                        )
                }
            }
        } ?: run {
            withContext(dispatchers.main) {
                // Fires when the response has no success body; the lambda re-runs init(args),
                // which clears this error and may fetch again.
                emptyState.mutable().value = Error(response.requestError?.message) {
                    init(args)
                }
            }
        }
    }

    /**
     * Computes the subtotal from the products and discount; on a non-success result, tippingData
     * keeps its previous value.
     */
    internal suspend fun updateTippingData(args: TippingArguments) {
        val params = GetSubTotal.Params(
            products = args.products,
            discount = args.discount
        )
        val response = getSubTotal.execute(params)
        if (response is Result.Success<*>) {
            response.value.let {
                val value = it as BigDecimal
                val tippingDataValue = TippingData(
                    orderId = args.orderId,
                    subTotal = value,
                    orderNumber = args.orderNumber
                )
                // postValue is used so this works whether or not the caller is on the main thread;
                // when init calls it on the main dispatcher, the post still lands asynchronously.
                tippingData.mutable().postValue(tippingDataValue)
            }
        }
    }

    /**
     * Returns true for any success result, even when the availability value itself is null, so
     * callers may fetch tipping data for an order without availability details.
     */
    internal suspend fun updateTippingAvailability(orderId: String): Boolean {
        val response = getTippingAvailability.execute(
            GetTippingAvailability.Parameters.OrderBased(orderId)
        )

        if (response is Result.Success<*>) {
            response.value.let {
                val value = it as GetTippingAvailability.TippingAvailability?
                tippingAvailability.mutable().postValue(value)
            }
            return true
        }
        return false
    }

    /**
     * Posts straight away for any order mode other than dine-in; for a dine-in order it first
     * resolves the user's location in a coroutine.
     */
    fun reorder() {
        reOrderInfo?.let { reorderInfo ->
            if (reorderInfo.orderMode != OrderMode.DINE_IN) {
                reOrderDineInOrder.mutable().postValue(reorderInfo)
            } else {
                launch {
                    // Prefers the last successful location and only asks for a fresh one when none
                    // exists; a fresh result that is not a UserLocationSuccess gives null.
                    val userLocation = locationProvider.getLastSuccessfulLocation()
                        ?: (locationProvider.getCurrentLocation() as? UserLocationSuccess)?.location

                    // A user within range keeps the dine-in mode; a user out of range, or with no
                    // location, gets a copy with PICKUP.
                    val newReorderInfo =
                        if (isUserWithinRestaurantLocation(userLocation)) reOrderInfo else {
                            reorderInfo.copy(orderMode = OrderMode.PICKUP)
                        }

                    reOrderDineInOrder.mutable().postValue(newReorderInfo)
                }
            }
        }
    }

    /**
     * Returns false for a null user location and when reOrderInfo is null, so either case counts
     * as outside the restaurant.
     */
    private fun isUserWithinRestaurantLocation(userLocation: Location?): Boolean {
        if (userLocation == null) return false

        val restaurantLocation = reOrderInfo?.let { reorderInfo ->
            Location("restaurantLocation").also { location ->
                location.latitude = reorderInfo.restaurantLatitude
                location.longitude = reorderInfo.restaurantLongitude
            }
        }

        // Within 50 metres of the restaurant.
        return restaurantLocation?.distanceTo(userLocation)?.let {
            // distanceTo returns metres, so a user 49.9 m away counts as inside and one 50.1 m
            // away does not.
            it <= 50.0
        } ?: false
    }

    /**
     * Any true clause triggers a network fetch. Voucher, takeawayPay and the reorder fields are
     * not checked, so a missing value among them does not by itself cause a fetch.
     */
    private fun isMissingArguments(args: OrderDetailsArguments) =
        args.restaurantId == null ||
                args.restaurantLogoUrl == null ||
                args.restaurantName == null ||
                args.orderNumber == null ||
                args.totalPrice == null ||
                args.deliveryCost == null ||
                args.discount == null ||
                args.transactionCost == null ||
                args.products == null ||
                args.paymentMethodReference == null ||
                (args.foodTrackerEnabled && args.foodTrackerSharableUrl == null) ||
                (args.foodTrackerEnabled && args.foodTrackerUrl == null)

    /**
     * Example: totalPrice 20, voucher 5, takeawayPay 3, reference 13 gives 20 − (0 + 3) = 17; with
     * reference 34 it gives 20 − (5 + 0) = 15; with any other reference it gives 12.
     */
    fun calculateNetTotalPrice(
        totalPrice: BigDecimal,
        discount: BigDecimal = BigDecimal.ZERO,
        voucher: BigDecimal = BigDecimal.ZERO,
        takeawayPay: BigDecimal = BigDecimal.ZERO,
        paymentMethodReference: Int
    ): BigDecimal =
        if (totalPrice > BigDecimal.ZERO) {
            // The voucher and Takeaway Pay amounts are not deducted for payment method references 13 and 34.
            val voucherValue = if (paymentMethodReference == 13) BigDecimal.ZERO else voucher
            // The result is not clamped, so deductions larger than the total give a negative net
            // price.
            val takeawayPayValue = if (paymentMethodReference == 34) BigDecimal.ZERO else takeawayPay
            totalPrice.subtract(voucherValue.add(takeawayPayValue))
        } else {
            // A total of zero or less yields zero, whatever the deductions are.
            BigDecimal.ZERO
        }

}
