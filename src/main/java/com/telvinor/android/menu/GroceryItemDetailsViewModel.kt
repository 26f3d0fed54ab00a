/*
 * Backs a grocery product details screen. loadInitialState reads the basket, counts the entries
 * that match the product's default size, then builds the allergen, additive, price and nutrition
 * text and posts it to uiState, first Loading and then Success or Error. The country's
 * additivesAllergensMode decides where allergen data comes from: the passed provider, or an
 * on-demand request. Basket reads and text building run in viewModelScope on the io context and
 * publish through postValue. Order mode and server time are read by blocking on their use cases.
 * loadProductCount refreshes productCount on its own and needs a restaurant id set first.
 */
package com.telvinor.android.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.asCurrencyString
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.AdditivesAllergensTranslatedText
import com.telvinor.android.menu.uimodel.GroceriesProductDetails
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.repositories.additivesallergens.ProductAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.additivesAllergensMode
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.ui.widget.toBulletedItemWithNextLine
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAdditivesAllergens
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Gives write access to a LiveData exposed as read-only; the public LiveData fields below are all
 * created as MutableLiveData, so the cast succeeds for them, while any other LiveData makes
 * error() throw IllegalStateException.
 */
internal fun <T> LiveData<T>.mutable(): MutableLiveData<T> {
    return this as? MutableLiveData<T> ?: error("this LiveData is not mutable")
}

class GroceryItemDetailsViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val getAdditivesAllergens: GetAdditivesAllergens,
    private val getServerTime: GetServerTime,
    private val trackingManager: TrackingManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Assigned inside the coroutines of loadInitialState and loadProductCount and read only after
     * that assignment within the same coroutine; each call overwrites it with a fresh basket.
     */
    private lateinit var basket: Basket

    private var product: ProductGroup? = null
    /**
     * Stays null until setRestaurantId or loadInitialState runs; while null, loadProductCount does
     * nothing.
     */
    private var restaurantId: String? = null

    val menuPageData: LiveData<UiState<MenuPageData>> = MutableLiveData()

    val uiState: LiveData<UiState<GroceriesProductDetails>> = MutableLiveData()

    val productCount: LiveData<Int> = MutableLiveData()

    /**
     * Blocks the calling thread until the use case finishes; the use case must return
     * Result.Success, or the cast throws ClassCastException.
     */
    fun getOrderMode(): OrderMode {
        return runBlocking {
            (getOrderMode.execute() as Result.Success).value
        }
    }

    /**
     * Throws IllegalStateException when the repository has no country; loadInitialState and
     * processData call this several times for the mode, price formatting and support email.
     */
    fun getCountry(): Country = countryRepository.country ?: error("Error loading country")

    fun getCurrentLanguage(): Language = languageRepository.getCurrentLanguage()

    /**
     * Same blocking and Success-only contract as getOrderMode.
     */
    fun getServerTime(): Calendar {
        return runBlocking {
            (getServerTime.execute() as Result.Success).value
        }
    }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun loadInitialState(
        productGroup: ProductGroup,
        restaurantId: String,
        provider: AdditivesAllergensProvider
    ) {
        setRestaurantId(restaurantId)
        // Loading is posted before the background work starts, so observers show a loading state
        // until Success or Error replaces it.
        uiState.mutable().postValue(UiState.Loading())
        this.product = productGroup
        viewModelScope.launch(coroutineContextProvider.io) {
            // Same Success-only cast as getOrderMode; the basket is kept in the field for later
            // reads.
            basket = (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success).value
            val sizeId = productGroup.defaultSize.id
            // Counts basket entries whose selected size is the product's default size; for
            // example, three entries with two of that size give 2.
            val productCount = basket.count { product -> product.selectedSize.sizeid == sizeId }
            // Any mode other than the two handled posts nothing, so uiState stays at Loading.
            when (getCountry().additivesAllergensMode) {
                AdditivesAllergensMode.PREFETCHED -> {
                    processData(
                        provider.prefetchedAdditivesAllergens,
                        provider.nutritionFacts,
                        productGroup,
                        productCount
                    )
                }
                AdditivesAllergensMode.ON_DEMAND -> {
                    // The on-demand request is keyed by restaurant and default size id, the same
                    // size used for the count above.
                    val requestParameters = ProductAdditivesAllergensRequestParameters(restaurantId, productGroup.defaultSize.id)
                    val result = getAdditivesAllergens.execute(requestParameters)
                    if (result is Result.Success) {
                        processData(result.value, provider.nutritionFacts, productGroup, productCount)
                    } else if (result is Result.Error) {
                        // On failure the API error is reported to analytics, then an Error state
                        // is posted whose model still carries price, nutrition facts, support
                        // email and count but no allergens or additives.
                        trackingManager.trackApiError(
                            partnerType = ANALYTICS_PARTNER_TYPE_GROCERY,
                            componentName = ANALYTICS_COMPONENT_NAME,
                            componentType = ANALYTICS_COMPONENT_TYPE,
                            errorMessage = ANALYTICS_ERROR_MESSAGE
                        )
                        uiState.mutable().postValue(
                            UiState.Error(
                                errorUiModel = GroceriesProductDetails(
                                    price = productGroup.defaultSize.getPrice(getOrderMode()).asCurrencyString(getCountry(), getCurrentLanguage()),
                                    nutritionalInfo = provider.nutritionFacts,
                                    customerSupportEmail = getCountry().customerSupportEmail,
                                    productGroup = productGroup,
                                    productCount = productCount
                                )
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Does nothing unless both productId and a restaurant id are present; note that productId is
     * compared against each entry's size id.
     */
    fun loadProductCount(productId: String?) {
        if (productId != null && restaurantId != null) {
            viewModelScope.launch(coroutineContextProvider.io) {
                // restaurantId is a mutable property, so the null check above does not smart-cast
                // it inside the coroutine; orEmpty satisfies the non-null parameter type.
                basket = (getBasket.execute(GetBasket.Parameters(restaurantId.orEmpty())) as Result.Success).value
                val productCount = basket.count { product -> product.selectedSize.sizeid == productId }
                // The label picks the LiveData property, because the local val of the same name
                // shadows it.
                this@GroceryItemDetailsViewModel.productCount.mutable().postValue(productCount)
            }
        }
    }

    /**
     * Turns raw allergen and additive ids into display text and posts Success; the price is
     * formatted with the current order mode, country and language.
     */
    private fun processData(
        additivesAllergens: AdditivesAllergens?,
        nutritionFacts: String?,
        product: ProductGroup,
        productCount: Int?
    ) {
        // A null additivesAllergens gives null here; otherwise each allergen id becomes translated
        // text in bullet form, and the items are joined with no separator.
        val allergensList = additivesAllergens?.allergens.nullIfEmpty()?.joinToString("") {
            AdditivesAllergensTranslatedText(it).text.toBulletedItemWithNextLine()
        }?.replace("\\n+$".toRegex(), "")
        // Comparing with true makes this false when additivesAllergens is null.
        val allergensVerified = additivesAllergens?.allergensVerified == true

        val additivesList = additivesAllergens?.additives.nullIfEmpty()?.let { additivesList ->
            val additivesNamesList = mutableListOf<String>()
            additivesList.forEach { id ->
                when {
                    // "new_10" is shown only without a more specific variant; "new_10_1" takes precedence over "new_10_2"
                    id.startsWith("new_10") -> {
                        // Example: ids [new_10, new_10_2, x] give names for new_10_2 and x;
                        // [new_10_1, new_10_2] give only new_10_1; an id that starts with new_10
                        // but is none of these three matches no branch and adds nothing.
                        when (id) {
                            "new_10" -> if (!additivesList.contains("new_10_1") && !additivesList.contains("new_10_2")) {
                                additivesNamesList += AdditivesAllergensTranslatedText(id).text
                            }
                            "new_10_1" -> additivesNamesList += AdditivesAllergensTranslatedText(id).text
                            "new_10_2" -> if (!additivesList.contains("new_10_1")) {
                                additivesNamesList += AdditivesAllergensTranslatedText(id).text
                            }
                        }
                    }
                    else -> additivesNamesList += AdditivesAllergensTranslatedText(id).text
                }
            }
            // If every id was skipped, the list is empty and additives ends up null rather than an
            // empty string.
            return@let additivesNamesList.nullIfEmpty()?.joinToString("") {
                it.toBulletedItemWithNextLine()
            }
        }?.replace("\\n+$".toRegex(), "")

        // postValue is used because this runs on the io coroutine, not on the main thread.
        uiState.mutable().postValue(
            UiState.Success(
                GroceriesProductDetails(
                    allergens = allergensList,
                    isAllergensVerified = allergensVerified,
                    additives = additivesList,
                    nutritionalInfo = nutritionFacts,
                    price = product.defaultSize.getPrice(getOrderMode()).asCurrencyString(getCountry(), getCurrentLanguage()),
                    customerSupportEmail = getCountry().customerSupportEmail,
                    productGroup = product,
                    productCount = productCount
                )
            )
        )
    }

    fun trackStepperSelect(stepperValue: String, stepperStatus: String?) {
        trackingManager.trackStepperSelected(ANALYTICS_PARTNER_TYPE_GROCERY, stepperValue, stepperStatus)
    }

    fun trackImageSelect() {
        trackingManager.trackImageSelected(ANALYTICS_PARTNER_TYPE_GROCERY)
    }

    fun trackItemDetailsDismiss() {
        trackingManager.trackItemDetailsDismiss(ANALYTICS_PARTNER_TYPE_GROCERY)
    }

    /**
     * The availability string is forwarded to analytics unchanged.
     */
    fun trackHasSeenAANInfo(availability: String) {
        trackingManager.trackHasSeenAllergensAndAdditives(ANALYTICS_PARTNER_TYPE_GROCERY, availability)
    }

    /**
     * ANALYTICS_ERROR_MESSAGE is the text reported by trackApiError when the on-demand allergen
     * request fails.
     */
    companion object {
        const val ANALYTICS_PARTNER_TYPE_GROCERY = "grocery"
        const val ANALYTICS_COMPONENT_NAME = "AAN API"
        const val ANALYTICS_COMPONENT_TYPE = "API"
        const val ANALYTICS_ERROR_MESSAGE = "Unfortunately, we currently cannot show allergens & additives."
    }
}
