/*
 * Backs a restaurant menu screen. It fetches payment methods, the menu and restaurant, and
 * optionally the impressum and menu rules, then posts one UiState through LiveData. It also adds
 * and removes basket products, rebuilds the basket button model after each change and sends
 * analytics events. setRestaurantId must be called before any method that reads restaurantId. The
 * mutex serialises basket refreshes, product removal and add-to-cart tracking. Scroll-depth flags
 * live on the ScrollDepth enum constants, and loadMenu resets them.
 */
package com.telvinor.android.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.asCurrencyString
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper.ScrollDepth
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.BasketProductsConverter
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.core.payment.ValidateCashComposition
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimodel.BasketButtonUiModel
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.showImpressumInMenuList
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.throwable.ConnectionError
import com.telvinor.android.throwable.ConsentRequiredError
import com.telvinor.android.uimodel.InvalidMenuError
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.uimodel.data
import com.telvinor.android.usecase.AddProductToBasket
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.IsProductAgeRestricted
import com.telvinor.android.usecase.SetBasket
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.launchWithLock
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

class MenuViewModel @Inject constructor(
    configRepository: ConfigRepository,
    internal val getImpressum: GetImpressum,
    internal val getMenuAndRestaurant: GetMenuAndRestaurant,
    internal val getMenuRules: GetMenuRules,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val setBasket: SetBasket,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val getOrderTotal: GetOrderTotal,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val addProductToBasket: AddProductToBasket,
    private val validateCashComposition: ValidateCashComposition,
    private val isProductAgeRestricted: IsProductAgeRestricted,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    internal val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val impressumUiMapper: ImpressumUiMapper,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val featureFlagClient: FeatureFlagClient,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {
    /**
     * lateinit, so any use case call made before setRestaurantId throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var restaurantId: String
    /**
     * Only stored and returned for the view; no other method here reads it.
     */
    private var selectedDishId: String? = null

    /**
     * Computed once, on first access, by blocking the calling thread. The cast throws
     * ClassCastException if the use case returns anything but Result.Success.
     */
    val orderFlow: OrderFlow by lazy {
        runBlocking { (getOrderFlow.execute() as Result.Success).value }
    }

    /**
     * Written only by loadMenu. addToBasket reads its current value to put the restaurant name
     * into the closed-restaurant message.
     */
    private val menuPageData = MutableLiveData<UiState<MenuPageData>>()
    private val basketButtonUiModel = MutableLiveData<BasketButtonUiModel>()
    /**
     * Carries the outcome of addToBasket: Success, RestaurantClosed or ConsentRequired. Other
     * failures are only logged and post nothing here.
     */
    private val addProductToBasketResult = SingleLiveEvent<AddProductToBasketResult>()
    /**
     * Set with value rather than postValue, so onBasketVisibilityChanged must be called on the
     * main thread.
     */
    private val basketVisibility = MutableLiveData<Boolean>()
    /**
     * Shared by updateBasketButton, removeProduct and trackAddToBasket so their basket reads and
     * writes do not interleave. addToBasket does not take it.
     */
    private val mutex = Mutex()

    fun getSelectedDishId(): String? = selectedDishId

    fun setSelectedDishId(selectedDishId: String?) {
        this.selectedDishId = selectedDishId
    }

    /**
     * Blocks the caller on each call, and the cast throws if the result is not Success.
     * trackMenuPage and trackAddToBasket call it from inside coroutines.
     */
    fun getOrderMode(): OrderMode = runBlocking { (getOrderMode.execute() as Result.Success).value }

    fun getMenuPageData(): LiveData<UiState<MenuPageData>> = menuPageData

    fun getBasketButtonUiModel(): LiveData<BasketButtonUiModel> = basketButtonUiModel
    fun getAddProductToBasketResult(): LiveData<AddProductToBasketResult> = addProductToBasketResult

    fun getBasketVisibility(): LiveData<Boolean> = basketVisibility

    /**
     * Binds the current restaurantId to the use case. removeProduct ignores the returned result.
     */
    private suspend fun setBasket(basket: Basket): CompletableResult =
        setBasket.execute(SetBasket.Parameters(restaurantId, basket))

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * Scroll-depth flags are reset first so a reload can fire each depth again. The payment
     * methods are awaited before the menu request starts, so those two fetches run one after the
     * other, not in parallel.
     */
    fun loadMenu() {
        launch {
            resetScrollDepthTracking()

            val paymentMethodsRequest = async {
                getRestaurantPaymentMethods.execute(GetRestaurantPaymentMethods.Parameters(restaurantId))
            }
            // Any non-success result becomes an empty list, so the menu still loads without
            // payment methods.
            val paymentMethods = if (paymentMethodsRequest.await() is TResult.Success) {
                (paymentMethodsRequest.await() as TResult.Success).value
            } else {
                emptyList()
            }

            // The language is read once here so the menu request uses the language current at load
            // time.
            val currentLanguage = configRepository.currentLanguage
            val menuRequest = async {
                getMenuAndRestaurant.execute(MenuParameters(restaurantId, currentLanguage))
            }

            // Product restrictions are only needed when age verification is on
            val restrictionsRequest = if (isAgeVerificationEnabled()) {
                // Started in parallel with the menu request. Its result is awaited only after the
                // page state is built, and is used only to log a failure.
                async { getMenuRules.execute(GetMenuRules.Parameters(restaurantId)) }
            } else {
                null
            }

            val impressumUiModel = if (country.showImpressumInMenuList) {
                // Awaited at once but overlaps the in-flight menu request. A failure gives a null
                // impressum model and does not block the page.
                val impressumRequest = async { getImpressum.execute(ImpressumRequestParameters(restaurantId)) }
                when (val impressumResult = impressumRequest.await()) {
                    is Result.Success -> impressumUiMapper.mapToView(impressumResult.value)
                    else -> null
                }
            } else {
                null
            }

            // An error whose cause is a RequestError with the MENU_INVALID code becomes
            // InvalidMenuError. Every other cause, including causes that are not RequestError at
            // all, becomes ConnectionError.
            val pageData: UiState<MenuPageData> = when (val menuResult = menuRequest.await()) {
                is Result.Success -> {
                    val menu = menuResult.value.menu
                    val restaurant = menuResult.value.restaurant
                    UiState.Success(
                        MenuPageData(menu, restaurant, impressumUiModel, paymentMethods)
                    ).also {
                        // Menu-page tracking fires only when the menu loaded successfully.
                        trackMenuPage(restaurant.hasWeldeTor)
                    }
                }
                is Result.Error ->
                    if ((menuResult.cause as? RequestError)?.errorCode == RequestErrorType.MENU_INVALID.value) {
                        UiState.Error(InvalidMenuError())
                    } else {
                        UiState.Error(ConnectionError())
                    }
            }

            // Null when age verification is off, so the log call runs only when rules were
            // actually requested and the request did not succeed.
            val restrictionsResult = restrictionsRequest?.await()
            if (restrictionsResult !is Result.Success && restrictionsResult != null) {
                TakeawayLog.log(Throwable("Failed to retrieve product restrictions"))
            }

            // Posted after the rules request finishes, so the page waits for it even though only
            // the failure is logged.
            menuPageData.postValue(pageData)
        }
    }

    /**
     * An error or null result counts as disabled.
     */
    private suspend fun isAgeVerificationEnabled(): Boolean =
        isAgeVerificationEnabled.execute().successValue() == true

    /**
     * Lets Java callers leave out skipMenuRules, which then defaults to false.
     */
    @JvmOverloads
    fun addToBasket(
        cartProduct: CartProduct,
        quantity: Int,
        skipMenuRules: Boolean = false
    ) {
        launch {
            // Any result other than a successful true, including errors and null, is treated as
            // closed. The $restaurant placeholder is replaced with the loaded restaurant's name,
            // or with an empty string if the menu has not loaded.
            if (isRestaurantOpen.execute(IsRestaurantOpen.Parameters(restaurantId)).successValue() != true) {
                addProductToBasketResult.postValue(
                    AddProductToBasketResult.RestaurantClosed(
                        message = TextProvider.get("menu", "menu", "restaurant_closed")
                            .replace("\$restaurant", menuPageData.value?.data?.restaurant?.name ?: "")
                    )
                )
                return@launch
            }

            // Converted once; its name is reused in the accessibility message below.
            val product = BasketProductsConverter.convertCartProduct(cartProduct)

            val movParameters = IsMinimumOrderValueReached.Parameters(restaurantId)
            // Captured before adding so a crossing can be detected. For example, if the basket was
            // below the minimum before the add and reaches it after, wasMovReached is false and
            // isMOVReachedNow is true, so trackMovReached fires.
            val wasMovReached = isMinimumOrderValueReached.execute(movParameters).successValue() == true

            // Menu rules are skipped on request or when age verification is off
            val skipRules = if (skipMenuRules) true else isAgeVerificationEnabled().not()

            // When skipRules is false, the use case can fail with ConsentRequiredError for a
            // rule-restricted product.
            val result = addProductToBasket.execute(
                AddProductToBasket.Parameters(restaurantId, product, quantity, skipRules)
            )

            if (result is CompletableResult.Error) {
                val error = result.error
                // The rule's age and the original product and quantity go into the UI model, so
                // the consent flow can retry the same addition.
                if (error is ConsentRequiredError) {
                    addProductToBasketResult.postValue(
                        AddProductToBasketResult.ConsentRequired(
                            consentRequiredUiMapper.mapToUiModel(
                                error.rule.age,
                                AgeVerificationDetailsUiModel(
                                    restaurantId,
                                    error.rule.productId,
                                    cartProduct,
                                    quantity
                                )
                            )
                        )
                    )

                    return@launch
                }
            }

            // Any error other than consent required, or any result that is not Completed, is
            // logged and the view gets no result.
            if (result !is CompletableResult.Completed) {
                TakeawayLog.log(IllegalStateException("unable to add product to basket"))
                return@launch
            }

            // Read again after the add to compare with wasMovReached.
            val isMOVReachedNow = isMinimumOrderValueReached.execute(movParameters).successValue() == true

            // Its result is ignored; it runs before the basket button is refreshed.
            validateCashComposition.execute(
                ValidateCashComposition.Parameters(restaurantId)
            )
            // Called without the mutex, unlike updateBasketButton and removeProduct.
            updateBasket()

            // Tracking is launched separately under the mutex, so it can run after the success
            // result below has been posted.
            trackAddToBasket(mapOf(cartProduct to quantity))
            if (!wasMovReached && isMOVReachedNow) {
                trackMovReached()
            }

            // If the total is unavailable this becomes an empty string, and the $value placeholder
            // is replaced with nothing.
            val orderTotalString = getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId))
                .successValue()
                ?.asCurrencyString(country, language)
                ?.toAccessibilityString()
                ?: ""

            (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success)
                .value
                .size
                .let { productCount ->
                    when (productCount) {
                        // The cast throws if getBasket fails. A size of 1 gives the single message
                        // with the product name. A size of 2 or more gives the plural message; for
                        // example, size 3 replaces $productCount with "3". Any other size gives
                        // null.
                        1 -> TextProvider.get("accessibility", "menu", "added_to_cart_single")
                            .replace("\$value", orderTotalString)
                            .replace("\$product", product.name)

                        in 2..Int.MAX_VALUE -> TextProvider.get("accessibility", "menu", "added_to_cart_plural")
                            .replace("\$value", orderTotalString)
                            .replace("\$productCount", productCount.toString())
                            .replace("\$product", product.name)

                        else -> null
                    }
                }
                .let {
                    // Success is posted in every case that reaches here; a null message becomes an
                    // empty string.
                    addProductToBasketResult.postValue(
                        AddProductToBasketResult.Success(
                            accessibilityMessage = it.orEmpty()
                        )
                    )
                }
        }
    }

    /**
     * Takes the mutex so the refresh does not interleave with removeProduct or add-to-cart
     * tracking.
     */
    fun updateBasketButton() {
        launchWithLock(mutex) {
            updateBasket()
        }
    }

    /**
     * productId is matched against getProductAndChoicesIds, so it identifies a product together
     * with its chosen options.
     */
    fun removeProduct(productId: String) {
        launchWithLock(mutex) {
            val basket = (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success).value

            val productCount = basket.count { it.getProductAndChoicesIds() == productId }

            // No matching entry means there is nothing to remove, and the basket button is not
            // refreshed.
            if (productCount < 1) {
                return@launchWithLock
            }

            // The first matching entry is removed from the result of basket.copy(), and that
            // basket is then stored through setBasket.
            val updatedBasket = basket.copy()
            val basketCartItem = updatedBasket.firstOrNull { it.getProductAndChoicesIds() == productId }

            if (basketCartItem != null) {
                updatedBasket.removeProduct(basketCartItem)
            }

            setBasket(updatedBasket)

            // Runs inside the same lock, so the button reflects the stored basket.
            updateBasket()
        }
    }

    /**
     * Builds the basket button model from the current order total and basket size. A failed basket
     * read counts as 0 items, which hides the button. The $total placeholder is replaced with the
     * formatted total in parentheses, or with "()" when the total is unavailable.
     */
    private suspend fun updateBasket() {
        val orderTotal = getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue()
        val basket = getBasket.execute(GetBasket.Parameters(restaurantId)).successValue()
        val basketCount = basket?.size ?: 0
        val orderTotalString = orderTotal?.asCurrencyString(country, language) ?: ""

        val orderTotalPlaceholderText = TextProvider.get("basket", "cta", "gotobasket")

        val accessibilityBasketButtonText = TextProvider.get("accessibility", "basket", "basket_value")
            .replace("\$products", basket?.size?.toString() ?: "0")
            .replace("\$total", orderTotalString)

        val accessibilityBasketButtonHintText = TextProvider.get("accessibility", "basket", "basket_hint")

        // Produces the label in the form "<button text>, <products and total>. <hint>".
        val accessibilityLabel = TextProvider.get("accessibility", "basket", "basket_button") +
            ", $accessibilityBasketButtonText. $accessibilityBasketButtonHintText"

        basketButtonUiModel.postValue(
            BasketButtonUiModel(
                basketCount > 0,
                orderTotalPlaceholderText.replace("\$total", "($orderTotalString)"),
                basketCount,
                accessibilityLabel
            )
        )
    }

    /**
     * Blocks the caller; returns null when the use case does not succeed.
     */
    fun getServerTime(): Calendar? = runBlocking { getServerTime.execute().successValue() }

    /**
     * Uses the id passed in, which may differ from the stored restaurantId.
     */
    fun getCachedHeaderImageUrl(restaurantId: String): String? =
        restaurantRepository.getCachedHeaderImage(restaurantId)

    /**
     * getOrderMode blocks inside this call to map the delivery type.
     */
    private fun trackMenuPage(hasWeldeTor: Boolean) {
        trackingManager.trackMenuPage(
            analyticsTitleManager.showMenu,
            restaurantId,
            analyticsDeliveryTypeMapper.map(getOrderMode()),
            AnalyticsRestaurantListType.V2,
            hasWeldeTor
        )
    }

    /**
     * Because the default parameter comes first, Java callers get an overload that takes only
     * productId. Kotlin callers who leave out eventTitle must pass productId by name.
     */
    @JvmOverloads
    fun trackProductDetail(
        eventTitle: AnalyticsEventTitle = analyticsTitleManager.hasLoadedProductDetail,
        productId: String
    ) {
        trackingManager.trackHasLoadedProductDetail(eventTitle, restaurantId, productId)
    }

    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    /**
     * Each product is tracked with quantity 1. Equal products in the list collapse into one map
     * key and are tracked once.
     */
    fun trackAddToBasket(products: List<CartProduct>) {
        val productsMap = products.associateWith { 1 }
        trackAddToBasket(productsMap)
    }

    /**
     * The total and item count are read once under the lock, so every event in one call reports
     * the same basket state.
     */
    private fun trackAddToBasket(products: Map<CartProduct, Int>) {
        launchWithLock(mutex) {
            val totalPrice: BigDecimal = (
                getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue()
                    ?: BigDecimal.ZERO
                )
            val currentBasket = getBasket.execute(GetBasket.Parameters(restaurantId)).successValue()
            val itemsInBasketCount = currentBasket?.size ?: 0
            // The Locale is built from the country's first language and its ISO code. Indexing
            // throws if the languages list is empty, and tracking is skipped if no currency is
            // found.
            val currencyCode = NumberFormat.getCurrencyInstance(
                Locale(country.languages[0].iso, country.isoCode)
            ).currency ?: return@launchWithLock

            for ((cartItem, quantity) in products) {
                // Checked only when age verification is enabled; a failed check counts as not
                // restricted.
                val isAgeRestricted =
                    if (isAgeVerificationEnabled()) {
                        isProductAgeRestricted.execute(
                            IsProductAgeRestricted.Parameters(
                                restaurantId,
                                BasketProductsConverter.convertCartProduct(cartItem)
                            )
                        ).successValue() ?: false
                    } else {
                        false
                    }

                trackingManager.trackAddToCart(
                    analyticsTitleManager.addToCart,
                    restaurantId,
                    cartItem.sizeId,
                    cartItem.name,
                    cartItem.getPrice(getOrderMode(), true),
                    quantity,
                    cartItem.categoryName,
                    totalPrice.asCurrencyString(country, language),
                    itemsInBasketCount,
                    isAgeRestricted,
                    currencyCode
                )
            }
        }
    }

    fun onBasketVisibilityChanged(visibility: Boolean) {
        basketVisibility.value = visibility
    }

    private fun trackMovReached() {
        trackingManager.trackReachedMOV(analyticsTitleManager.reachMov)
    }

    /**
     * Depths mapped to INVALID are ignored; the mapping runs inside a coroutine.
     */
    fun trackHasScrolledMenu(lastVisibleItem: Int, itemCount: Int) {
        launch {
            val percentage = analyticsListScrollDepthMapper.mapToDomain(lastVisibleItem, itemCount)
            if (percentage != ScrollDepth.INVALID) fireScrollDepth(percentage, itemCount)
        }
    }

    /**
     * The fired flag lives on the enum constant, so each depth is sent at most once until
     * resetScrollDepthTracking runs. The flag is shared by every instance that uses these
     * constants.
     */
    private fun fireScrollDepth(percentile: ScrollDepth, itemCount: Int) {
        if (!percentile.fired) {
            percentile.fired = true
            trackingManager.trackHasScrolledMenu(percentile.percentage, itemCount)
        }
    }

    /**
     * Called at the start of loadMenu, so each depth can fire again after a reload.
     */
    private fun resetScrollDepthTracking() {
        ScrollDepth.FIRST.fired = false
        ScrollDepth.SECOND.fired = false
        ScrollDepth.THIRD.fired = false
        ScrollDepth.FORTH.fired = false
    }

    /**
     * The flag is read from the client on every call rather than cached here.
     */
    fun shouldShowGroceryItemDetails(): Boolean =
        featureFlagClient.get(FeatureFlag.ShowGroceryItemDetails)

    fun shouldShowGroceriesItemOverviewChanges(): Boolean =
        featureFlagClient.get(FeatureFlag.ShowGroceryItemOverviewChanges)

    /**
     * The possible outcomes the view receives from addToBasket.
     */
    sealed class AddProductToBasketResult {
        data class Success(val accessibilityMessage: String) : AddProductToBasketResult()
        data class RestaurantClosed(val message: String) : AddProductToBasketResult()
        data class ConsentRequired(val uiModel: ConsentRequiredUiModel) : AddProductToBasketResult()
    }
}
