/*
 * Backs the basket screen for one restaurant. It loads the menu, the restaurant and the menu
 * rules, then maps the stored basket and the delivery, order-mode and availability data into a
 * BasketUiModel posted on basketUiState. Each user action (quantity change, remark, delete, undo,
 * order-mode switch) runs under the shared mutex: it reads the basket, saves a modified copy
 * through setBasket, then calls updateBasket to republish. One-off outcomes go out through the
 * error, snackbar and orderModeChangeWarning events. setRestaurantId must be called before init or
 * any action, because most use-case calls are keyed by restaurantId.
 */
package com.telvinor.android.activity.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.asCurrencyString
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.basket.GetBasketDetails
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.payment.ValidateCashComposition
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsProductAgeRestricted
import com.telvinor.android.usecase.SetBasket
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.launchWithLock
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class BasketViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val setOrderMode: SetOrderMode,
    private val getSelectedLocation: GetSelectedLocation,
    private val getBasket: GetBasket,
    private val setBasket: SetBasket,
    private val getBasketDetails: GetBasketDetails,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getOrderTotal: GetOrderTotal,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val validateCashComposition: ValidateCashComposition,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getMenuRules: GetMenuRules,
    private val isProductAgeRestricted: IsProductAgeRestricted,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val basketUiMapper: BasketUiMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Reading this before setRestaurantId has run throws UninitializedPropertyAccessException, so
     * setRestaurantId has to precede init and every action.
     */
    private lateinit var restaurantId: String
    /**
     * Stays null until init gets a successful menu-and-restaurant result; while it is null,
     * updateBasket publishes nothing and the add-to-cart and remove-from-cart tracking is skipped.
     */
    private var restaurant: Restaurant? = null
    private var menu: Menu? = null

    /**
     * Null when the rules lookup gives no success value; updateBasket then passes an empty
     * MenuRulesDomainModel instead.
     */
    private var menuRules: MenuRulesDomainModel? = null

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * Declared as LiveData but backed by MutableLiveData, so only this class writes to it, through
     * mutable().postValue.
     */
    val basketUiState: LiveData<BasketUiModel> = MutableLiveData()

    /**
     * SingleLiveEvent fields carry one-shot outcomes such as a load failure, a snackbar or a
     * confirmation prompt, rather than lasting screen state.
     */
    val error: LiveData<RequestError> = SingleLiveEvent()
    val snackbar: LiveData<BasketSnackbarUiModel> = SingleLiveEvent()
    val orderModeChangeWarning: LiveData<OrderModeChangeWarningUiModel> = SingleLiveEvent()

    /**
     * The loading part runs under the mutex so that no basket action can call updateBasket before
     * menu and restaurant are set. The tracking launch is outside the lock and may finish first.
     */
    fun init() {
        launchWithLock(mutex) {
            // With tryWithoutRequest = true, already loaded data can be used instead of a network
            // request.
            val menuAndRestaurantResult = getMenuAndRestaurant.execute(
                MenuParameters(
                    restaurantId,
                    language
                ),
                tryWithoutRequest = true
            )
            if (menuAndRestaurantResult is Result.Success) {
                menu = menuAndRestaurantResult.value.menu
                restaurant = menuAndRestaurantResult.value.restaurant
            } else if (menuAndRestaurantResult is Result.Error) {
                // The safe cast posts null when the failure cause is not a RequestError; loading
                // then carries on with menu and restaurant left as they were.
                error.mutable().postValue(menuAndRestaurantResult.cause as? RequestError)
            }

            menuRules =
                GetMenuRules.Parameters(restaurantId = restaurantId).let {
                    getMenuRules.execute(it).successValue()
                }

            // Runs even after a failed load; with menu or restaurant still null it returns without
            // posting a UI model.
            updateBasket()
        }
        launch {
            trackingManager.trackBasketPage(
                analyticsTitleManager.showBasket,
                restaurantId,
                deliveryTypeMapper.map(getOrderMode()),
                AnalyticsCheckoutType.V2
            )
        }
    }

    /**
     * This method maps and updates the ui model after fetching the fresh data
     */
    private suspend fun updateBasket() {
        // Every piece is fetched fresh on each call, so the posted model always reflects what
        // setBasket last stored.
        val basket = getBasket()
        // If no basket details come back, the method returns early and the previously posted UI
        // state stays on screen.
        val basketDetails = GetBasketDetails.Parameters(restaurantId = restaurantId)
            .let { getBasketDetails.execute(it).successValue() } ?: return
        val orderMode = getOrderMode()
        val selectedLocation = getSelectedLocation()
        val orderFlow = getOrderFlow()
        // Can throw when the unavailable-products lookup fails, which ends the calling coroutine
        // before anything is posted.
        val unavailableProductTimes = getUnavailableProductTimes(orderMode)

        val deliveryDetails =
            GetDeliveryDetails.Parameters(restaurantId = restaurantId).let {
                getDeliveryDetails.execute(it).successValue()
            }

        // The UI model is built only when menu, restaurant and a selected location are all
        // present; the !! below rely on this check, since the fields are vars.
        if (menu != null && restaurant != null && selectedLocation != null) {
            val ui = basketUiMapper.mapProducts(
                basket = basket,
                basketDetails = basketDetails,
                unavailableProductTimes = unavailableProductTimes,
                orderMode = orderMode,
                orderFlow = orderFlow,
                restaurant = restaurant!!,
                deliveryDetails = deliveryDetails,
                menuRules = menuRules ?: MenuRulesDomainModel(emptyMap(), emptyMap(), emptyMap()),
                menu = menu!!,
                country = country,
                language = language
            )
            basketUiState.mutable().postValue(ui)
        }
    }

    /**
     * Falls back to zero when the total cannot be computed; it is used only to report the basket
     * value in cart analytics.
     */
    private suspend fun getTotalBasketPrice(): BigDecimal {
        return GetOrderTotal.Parameters(restaurantId)
            .let { getOrderTotal.execute(it) }
            .successValue() ?: BigDecimal.ZERO
    }

    /**
     * The basket holds one entry per unit, so adding a copy of the first matching entry raises
     * that line's quantity by one. If nothing matches, the unchanged basket is still saved,
     * validated and refreshed.
     */
    fun incrementProductQuantity(productId: String) {
        launchWithLock(mutex) {
            val originalBasket = getBasket()
            val params = IsMinimumOrderValueReached.Parameters(restaurantId)

            // Reads the minimum-order status before the change so it can be compared with the
            // status after setBasket.
            val cachedMinimumOrderValueStatus =
                isMinimumOrderValueReached.execute(params).successValue() ?: false

            // The copy is edited so that originalBasket keeps the pre-change state for the
            // tracking call.
            val newBasket = originalBasket.copy()

            newBasket.find { it.productAndChoicesIds == productId }
                ?.let {
                    newBasket.addProduct(it.copy())
                    trackAddToCartEvent(it, 1, originalBasket)
                }

            setBasket(newBasket)

            val lastMinimumOrderValueStatus =
                isMinimumOrderValueReached.execute(params).successValue() ?: false

            // Fires only on a false-to-true transition: false before and true after is tracked,
            // while true before and true after is not, so the event is sent once per crossing.
            if (lastMinimumOrderValueStatus != cachedMinimumOrderValueStatus && lastMinimumOrderValueStatus) {
                trackReachedMOVEvent()
            }

            // The cash composition is checked again after every change that can raise the order
            // total.
            validateCashComposition.execute(ValidateCashComposition.Parameters(restaurantId))
            updateBasket()
        }
    }

    /**
     * Does nothing when only one unit is left: with 3 units one entry is removed and 2 remain, but
     * with 1 unit removal is left to deleteProduct.
     */
    fun decrementProductQuantity(productId: String) {
        launchWithLock(mutex) {
            val originalBasket = getBasket()
            val totalQuantityForProduct =
                originalBasket.count { it.productAndChoicesIds == productId }
            if (totalQuantityForProduct > 1) {
                val newBasket = originalBasket.copy()

                newBasket.find { it.productAndChoicesIds == productId }
                    ?.let {
                        newBasket.removeProduct(it)
                        trackRemoveFromCartEvent(it, 1, originalBasket)
                    }

                setBasket(newBasket)
                updateBasket()
            }
        }
    }

    /**
     * setProductNote returns a collection, and one remark analytics event is tracked for each item
     * in it before the basket is saved.
     */
    fun setRemark(productId: String, newRemark: String?) {
        launchWithLock(mutex) {
            val newBasket = getBasket().copy()

            newBasket.setProductNote(productId, newRemark)
                .forEach {
                    trackProductRemarksEvent(it)
                }

            setBasket(newBasket)
            updateBasket()
        }
    }

    /**
     * Removes every unit of the line at once. The quantity and position are read from
     * originalBasket before removal, and originalBasket rides in the snackbar so undo can restore
     * it.
     */
    fun deleteProduct(productId: String) {
        launchWithLock(mutex) {
            val originalBasket = getBasket()

            val productQuantity = originalBasket.count { it.productAndChoicesIds == productId }

            // An index of 0 means the deleted line was the first in the basket; this is passed on
            // as the snackbar's last flag.
            val index = originalBasket.indexOfFirst {
                it.productAndChoicesIds == productId
            }
            val newBasket = originalBasket.copy()

            newBasket.find { it.productAndChoicesIds == productId }
                ?.let {
                    newBasket.removeAllOfProduct(it.productAndChoicesIds)
                    // Receives newBasket, so the reported basket size is the size after removal.
                    trackRemoveFromCartEvent(it, productQuantity, newBasket)
                }

            setBasket(newBasket)
            updateBasket()

            snackbar.mutable().postValue(
                BasketSnackbarUiModel(
                    BasketSnackbarUiModel.Type.DELETE_PRODUCT,
                    originalBasket,
                    newBasket.isEmpty(),
                    index == 0
                )
            )

            // A clear-cart event is also tracked when this deletion empties the basket.
            if (newBasket.isEmpty()) {
                trackClearCartEvent()
            }
        }
    }

    /**
     * Each entry of restorableBasket - currentBasket is tracked as a single re-added unit, and
     * then the whole stored basket is replaced by restorableBasket.
     */
    fun undo(restorableBasket: Basket) {
        launchWithLock(mutex) {
            val currentBasket = getBasket()
            (restorableBasket - currentBasket)
                .forEach {
                    trackAddToCartEvent(it, 1, restorableBasket)
                }
            setBasket(restorableBasket)
            updateBasket()
        }
    }

    /**
     * Works out what a switch to delivery would change before switching. If nothing changes it
     * switches at once; otherwise it posts a warning listing the affected products.
     */
    fun requestSwitchToDelivery() {
        launchWithLock(mutex) {
            val currentBasket = getBasket()
            val currentOrderMode = getOrderMode()

            // Deduplicating by productAndChoicesIds gives one warning per basket line instead of
            // one per unit.
            val allProductPrices = currentBasket
                .distinctBy { it.productAndChoicesIds }

            // Lines whose size is tied to PICKUP or DINE_IN are the ones setOrderMode would drop,
            // so they get an availability warning instead of a price warning.
            val removedProductWarnings = allProductPrices
                .filter { it.selectedSize.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) }
                .map { ProductAvailabilityChangeUiModel(it.name) }

            // The unit price under each mode is the product price plus every selected choice
            // price. For example, 5.00 + 1.00 in the current mode against 5.50 + 1.00 for delivery
            // gives 6.00 against 6.50, which produces a warning.
            val changedProductPriceWarnings = allProductPrices.mapNotNull { product ->
                var newPrice = product.getPrice(OrderMode.DELIVERY)
                product.selectedChoices.forEach { choice ->
                    newPrice = newPrice.add(choice.getPrice(OrderMode.DELIVERY))
                }
                var oldPrice = product.getPrice(currentOrderMode)
                product.selectedChoices.forEach { choice ->
                    oldPrice = oldPrice.add(choice.getPrice(currentOrderMode))
                }
                if (oldPrice != newPrice) {
                    // Lines that will be removed anyway are excluded, so no product appears in
                    // both warning lists.
                    if (!product.selectedSize.orderMode.isOneOf(
                            OrderMode.PICKUP,
                            OrderMode.DINE_IN
                        )
                    ) {
                        ProductPriceChangeUiModel(
                            product.name,
                            oldPrice,
                            newPrice
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            if (removedProductWarnings.isNotEmpty()) trackHasPickupOnlyItemsOnSwitch()

            if (changedProductPriceWarnings.isEmpty() && removedProductWarnings.isEmpty()) {
                // showSnackbar = true makes the switch offer a SWITCH_TO_DELIVERY snackbar.
                setOrderMode(OrderMode.DELIVERY, showSnackbar = true)
            } else {
                orderModeChangeWarning.mutable().postValue(
                    OrderModeChangeWarningUiModel(
                        productPriceChanges = changedProductPriceWarnings,
                        productAvailabilityChanges = removedProductWarnings
                    )
                )
            }
        }
    }

    /**
     * DELIVERY_AND_PICKUP is rejected with an exception on the caller's thread before any
     * coroutine starts. Otherwise the mode is persisted and tracked, and only then is the basket
     * filtered to the entries whose size order mode the new mode supports.
     */
    fun setOrderMode(orderMode: OrderMode, showSnackbar: Boolean = false) {
        if (orderMode == OrderMode.DELIVERY_AND_PICKUP) {
            throw IllegalStateException("DELIVERY_AND_PICKUP not allowed")
        }
        launchWithLock(mutex) {
            setOrderMode.execute(orderMode)
            trackOrderModeSwitchEvent(orderMode)
            trackingManager.setDeliveryType(deliveryTypeMapper.map(orderMode))

            val basketBeforeChange = getBasket()
            val newBasket = Basket(
                basketBeforeChange
                    .filter { orderMode.supports(it.selectedSize.orderMode) }
                    .toMutableList()
            )
            // The filtered basket is saved before cash validation so that the check sees the
            // reduced total.
            setBasket(newBasket)

            validateCashComposition.execute(ValidateCashComposition.Parameters(restaurantId))

            // Each dropped entry is one unit, so each one is tracked as a removal with quantity 1,
            // against the new basket's size.
            basketBeforeChange
                .filterNot { orderMode.supports(it.selectedSize.orderMode) }
                .forEach { removedProduct ->
                    trackRemoveFromCartEvent(removedProduct, 1, newBasket)
                }

            updateBasket()
            if (showSnackbar) {
                // basketBeforeChange travels with the snackbar so the removed items can be
                // restored through undo.
                snackbar.mutable().postValue(
                    BasketSnackbarUiModel(
                        BasketSnackbarUiModel.Type.SWITCH_TO_DELIVERY, basketBeforeChange, null, true
                    )
                )
            }
        }
    }

    /**
     * The id comes from the loaded restaurant, not from restaurantId, so the result is an empty
     * list until init has loaded it. An error result throws instead of being treated as empty.
     */
    private suspend fun getUnavailableProductTimes(
        orderMode: OrderMode
    ): List<GetUnavailableProductsForBasket.UnavailableProductTime> {
        val restaurantId = restaurant?.id ?: return emptyList()

        val result = GetUnavailableProductsForBasket.Parameters(
            restaurantId = restaurantId,
            orderMode = orderMode
        ).let {
            getUnavailableProductsForBasket.execute(it)
        }

        if (result is Result.Error) {
            throw IllegalStateException("getUnavailableProductsForBasket error occurred")
        }

        return result.successValue()?.toList().orEmpty()
    }

    /**
     * The following accessors cast straight to Result.Success, so any other result makes the cast
     * throw ClassCastException inside the calling coroutine.
     */
    private suspend fun getOrderMode(): OrderMode {
        return (getOrderMode.execute() as Result.Success).value
    }

    private suspend fun getOrderFlow(): OrderFlow {
        return (getOrderFlow.execute() as Result.Success).value
    }

    /**
     * A successful result that holds no location throws IllegalStateException.
     */
    private suspend fun getSelectedLocation(): SelectedLocation {
        return (getSelectedLocation.execute() as Result.Success).value
            ?: throw IllegalStateException("no location selected")
    }

    private suspend fun getBasket(): Basket {
        return (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success).value
    }

    private suspend fun setBasket(basket: Basket): CompletableResult {
        return setBasket.execute(SetBasket.Parameters(restaurantId, basket))
    }

    /**
     * A member extension that formats with this ViewModel's country and language and delegates to
     * the top-level function of the same name.
     */
    fun BigDecimal.asCurrencyString(): String {
        return this.asCurrencyString(country, language)
    }

    fun trackHasClosedBasket() {
        launch {
            trackingManager.trackHasClosedBasket(
                analyticsTitleManager.hasClosedBasket,
                AnalyticsScreenName.CHECKOUT,
                deliveryTypeMapper.map(getOrderMode()),
                AnalyticsCheckoutType.V2
            )
        }
    }

    /**
     * Returns before launching when the restaurant is not loaded. The launch runs outside the
     * mutex, so the total and order mode it reads reflect the basket at tracking time. The locale
     * uses the country's first language, and the event is dropped when that locale has no
     * currency.
     */
    private fun trackAddToCartEvent(product: Product, productQuantity: Int, basket: Basket) {
        val restaurantId = restaurant?.id ?: return
        launch {
            val isAgeRestricted = isProductAgeRestricted.execute(
                IsProductAgeRestricted.Parameters(restaurantId, product)
            ).successValue() ?: false

            val currency = NumberFormat.getCurrencyInstance(
                Locale(country.languages[0].iso, country.isoCode)
            ).currency ?: return@launch

            trackingManager.trackAddToCart(
                analyticsTitleManager.addToCart,
                restaurantId,
                product.selectedSize.sizeid,
                product.selectedSize.name,
                product.getPriceWithAdditions(getOrderMode()),
                productQuantity,
                product.categoryName,
                getTotalBasketPrice().asCurrencyString(),
                basket.size,
                isAgeRestricted,
                currency
            )
        }
    }

    /**
     * Unlike the add variant, the restaurant check happens inside the launched coroutine, so it is
     * evaluated when the coroutine runs.
     */
    private fun trackRemoveFromCartEvent(product: Product, productQuantity: Int, basket: Basket) {
        launch {
            val restaurantId = restaurant?.id ?: return@launch
            trackingManager.trackRemoveFromCart(
                analyticsTitleManager.removeFromCart,
                restaurantId,
                product.selectedSize.sizeid,
                product.selectedSize.name,
                product.getPriceWithAdditions(getOrderMode()),
                productQuantity,
                product.categoryName,
                getTotalBasketPrice().asCurrencyString(),
                basket.size
            )
        }
    }

    /**
     * An empty or null remark on the product is reported as an add-remarks event; any other remark
     * is reported as an edit.
     */
    private fun trackProductRemarksEvent(product: Product) {
        if (product.remark.isNullOrEmpty()) {
            trackingManager.trackAddProductRemarks(
                analyticsTitleManager.addProductRemarks,
                product.selectedSize.sizeid,
                product.selectedSize.name
            )
        } else {
            trackingManager.trackEditProductRemarks(
                analyticsTitleManager.editProductRemarks,
                product.selectedSize.sizeid,
                product.selectedSize.name
            )
        }
    }

    /**
     * Called only on the transition detected in incrementProductQuantity.
     */
    private fun trackReachedMOVEvent() {
        trackingManager.trackReachedMOV(analyticsTitleManager.reachMov)
    }

    private fun trackClearCartEvent() {
        trackingManager.trackClearCart(analyticsTitleManager.clearCart)
    }

    /**
     * Always reported from the basket screen, whichever caller switched the mode.
     */
    private fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        trackingManager.trackOrderModeSwitch(
            analyticsTitleManager.switchOrderMode,
            deliveryTypeMapper.map(orderMode),
            AnalyticsScreenName.BASKET
        )
    }

    /**
     * Launched because the current order mode has to be read through a suspend call.
     */
    private fun trackHasPickupOnlyItemsOnSwitch() {
        launch {
            trackingManager.trackHasPickupOnlyItems(
                analyticsTitleManager.hasPickupOnlyItems,
                AnalyticsScreenName.BASKET,
                deliveryTypeMapper.map(getOrderMode()),
                AnalyticsCheckoutType.V2
            )
        }
    }

    /**
     * The Int screen id is passed straight to the tracking manager.
     */
    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    /**
     * Serialises the loading and all basket read-modify-write sequences, so two quick taps cannot
     * each copy the same basket and overwrite the other's change. It is initialised while the
     * object is constructed, before any public method can run.
     */
    private val mutex = Mutex()
}
