/*
 * Shows one grocery product inside a bottom sheet and keeps the views in step with two
 * activity-scoped view models. The host calls init() with a restaurant id and product group, and
 * the grocery view model is asked to load. The uiState observer registered in onViewCreated then
 * fills the image, texts, price, warnings, allergen/additive/nutrition sections, disclaimer and
 * the add-to-basket button or quantity stepper through loadData. Basket changes go to the menu
 * view model, which is shared with other fragments of the same activity. The product and
 * restaurant id live in fields and are saved with the sheet state, so onViewCreated can rerun
 * init() after recreation; init() uses binding, so it must follow onCreateView.
 */
package com.telvinor.android.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.databinding.FragmentGroceryItemDetailsBinding
import com.telvinor.android.menu.uimodel.GroceriesProductDetails
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.MeasureUnit
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.ui.widget.GroceryImageDialogFragment
import com.telvinor.android.uimodel.UiState

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

abstract class GroceryItemDetailsFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before that, such as an init() call before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGroceryItemDetailsBinding
    /**
     * Product now shown, set by init() and by state restore; the add-to-basket button, onResume's
     * count request and onSaveInstanceState all read it, and it stays null until one of those sets
     * it.
     */
    private var productDetails: ProductGroup? = null
    /**
     * Kept only so that init() can be replayed with the same product after the fragment is
     * recreated.
     */
    private var restaurantId: String? = null
    /**
     * Kept so the next init() can unregister it from the scroll container's ViewTreeObserver.
     */
    private var scrollChangedListener: ScrollChangedListener? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Created on first access with requireActivity(), so it throws if the fragment is not
     * attached; being activity-scoped, it outlives this fragment and is shared with others in the
     * activity.
     */
    private val groceryViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(GroceryItemDetailsViewModel::class.java)
    }

    /**
     * Same activity scope as groceryViewModel; basket additions and removals made here are seen by
     * any other screen using this instance.
     */
    private val menuViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MenuViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGroceryItemDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet state is restored first so the sheet reopens at its saved position; -1 marks
        // "not saved" and is skipped, as are the dragging and settling states, which cannot be set
        // from outside. The fragment's view must sit directly inside the view that
        // carries the BottomSheetBehavior, or from() throws.
        savedInstanceState?.getInt(SHEET_STATE, -1)?.takeIf {
            it != -1 && it != BottomSheetBehavior.STATE_DRAGGING && it != BottomSheetBehavior.STATE_SETTLING
        }?.let {
            (view.parent as View).let { parent ->
                BottomSheetBehavior.from(parent).state = it
            }
        }

        // The result is checked with `is` rather than cast, so a missing key, a saved null or
        // another type leaves productDetails unchanged.
        savedInstanceState?.getSerializable(PRODUCT_GROUP).let {
            if (it is ProductGroup) {
                productDetails = it
            }
        }

        // A null id leaves the field as it is.
        savedInstanceState?.getString(RESTAURANT_ID).let {
            if (it != null) {
                restaurantId = it
            }
        }

        // Only a recreated fragment with both values restored rebuilds itself here; on first
        // creation the host must call init(). The !! are needed because smart casts do not apply
        // to mutable properties, and the check just above keeps them from throwing.
        if (savedInstanceState != null && productDetails != null && restaurantId != null) {
            init(restaurantId!!, productDetails!!)
        }

        binding.groceryItemDetailsToolbar.setNavigationOnClickListener { close() }
        binding.groceryItemDetailsToolbar.navigationContentDescription =
            TextProvider.get("accessibility", "general", "close_button")
        // Pads the toolbar's top by the system window inset so its title sits below the status
        // bar, and returns the insets unchanged so other views still receive them.
        binding.groceryItemDetailsToolbar.setOnApplyWindowInsetsListener { _, insets ->
            binding.groceryItemDetailsToolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        // Loading shows the skeleton only; Success fills and shows the content; Error fills from
        // errorUiModel when one is present and always shows the allergen/additive error box. The
        // casts assume the view model posts GroceriesProductDetails as both data and error model.
        groceryViewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    binding.skeletonGroceryItemDetails.groceryDetailsSkeleton.visibility = View.VISIBLE
                    binding.groceryItemDetailsContainer.visibility = View.GONE
                }
                is UiState.Success -> {
                    val data = it.data as GroceriesProductDetails
                    loadData(data)
                    setProductAvailability(data.productGroup.isAvailable)
                    binding.groceryItemDetailsContainer.visibility = View.VISIBLE
                    binding.skeletonGroceryItemDetails.groceryDetailsSkeleton.visibility = View.GONE
                }
                is UiState.Error -> {
                    (it.errorUiModel as GroceriesProductDetails?)?.let { data ->
                        loadData(data)
                        setProductAvailability(data.productGroup.isAvailable)
                        binding.groceryItemDetailsContainer.visibility = View.VISIBLE
                    }
                    // Runs after loadData on purpose: loadData may call setAllergensInfo or
                    // setAdditivesInfo, which hide this box, so reversing the order would leave
                    // the error hidden.
                    showAAError()
                    binding.skeletonGroceryItemDetails.groceryDetailsSkeleton.visibility = View.GONE
                }
            }
        }

        // A null count is ignored; zero shows the plain add-to-basket button, anything higher
        // shows the stepper with that number.
        groceryViewModel.productCount.observe(viewLifecycleOwner) { count ->
            count?.let { initializeStepper(it) }
        }

        binding.addToBasket.setOnClickListener {
            // Adds one unit of the default size; before init() has set productDetails the tap does
            // nothing.
            productDetails?.let { menuViewModel.addToBasket(CartProduct(it, it.defaultSize), 1) }
        }
    }

    /**
     * Public entry point, callable again for a different product on the same sheet: tracks the
     * screen, scrolls to top, rebinds the toolbar scroll listener, asks for the product's state
     * and then stores the product and restaurant id for later taps and for saving.
     */
    fun init(restaurantId: String, productGroup: ProductGroup) {
        analyticsScreenNameManager?.let { menuViewModel.trackScreenName(it.itemDetails) }
        binding.scrollContainer.scrollY = 0
        // The listener from the previous init() call is removed before a new one is added, so
        // only the current product updates the toolbar.
        scrollChangedListener?.let { binding.scrollContainer.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollChangedListener = ScrollChangedListener(binding, productGroup)
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        groceryViewModel.loadInitialState(productGroup, restaurantId, productGroup.defaultSize)
        productDetails = productGroup
        this.restaurantId = restaurantId
    }

    /**
     * Asks for the default size's count again; the answer comes back through the productCount
     * observer, which redraws the stepper.
     */
    fun onAddToBasketSuccess() {
        groceryViewModel.loadProductCount(productDetails?.defaultSize?.productId)
    }

    /**
     * Fills every section from one loaded model. The stepper is set up from the productDetails
     * field, not from data.productGroup, so the two must refer to the same product.
     */
    private fun loadData(data: GroceriesProductDetails) {
        val productGroup = data.productGroup
        setProductImage(productGroup.imagePath)
        setName(productGroup.name)
        // A missing description becomes an empty string, which setDescription turns into a hidden
        // view.
        setDescription(productGroup.description?: "")
        setPrice(data.price)
        setPricePerQuantityInfo(
            productGroup.defaultSize.foodInformation,
            groceryViewModel.getOrderMode(),
            groceryViewModel.getCountry(),
            groceryViewModel.getCurrentLanguage()
        )
        setExtraFoodInfo(
            foodInformation = productGroup.defaultSize.foodInformation,
            country = groceryViewModel.getCountry(),
            language = groceryViewModel.getCurrentLanguage(),
            additiveList = productGroup.defaultSize.additivesAllergens?.additives
        )
        setXfmMessageWarning(productGroup.defaultSize.isExcludedFromMinCost)
        setProductAvailabilityWarning(productGroup)
        setupDisclaimer(data.customerSupportEmail)
        setupStepper(data.productCount, productDetails)

        // The whole section is hidden only when all three parts are null; if any one exists,
        // setAllergensAdditivesAndNutritionInfo shows or hides each part on its own, and analytics
        // records "yes".
        when {
            (data.allergens == null && data.additives == null && data.nutritionalInfo == null) -> {
                hideAllergensAdditivesAndNutritionInfo()
                groceryViewModel.trackHasSeenAANInfo(ANALYTICS_AAN_NO)
            }
            else -> {
                setAllergensAdditivesAndNutritionInfo(data)
                groceryViewModel.trackHasSeenAANInfo(ANALYTICS_AAN_YES)
            }
        }
    }

    /**
     * Builds the per-unit price line from the unit and order mode: LITER and KILOGRAM each offer a
     * delivery and a pickup line, paired with a condition of a positive price and a matching mode
     * (DELIVERY for one, PICKUP or DINE_IN for the other). For KILOGRAM in DINE_IN with pickup
     * price 2.50, only the pickup condition is true. Any other unit adds nothing, and an empty
     * result hides the view.
     */
    private fun setPricePerQuantityInfo(
        foodInformation: FoodInformation?,
        orderMode: OrderMode,
        country: Country,
        language: Language
    ) {

        if (foodInformation == null) {
            binding.groceryItemDetailsPricePerQuantity.visibility = View.GONE
            return
        }

        val info = StringBuilder()

        if (foodInformation.unit == MeasureUnit.LITER) {
            foodInformation.deliveryPricePerUnit?.let {
                info.appendFoodWarningInfo(
                    condition = it > BigDecimal.ZERO && orderMode == OrderMode.DELIVERY,
                    appendage = TextProvider.get("menu", "info", "aa_price_per_litre")
                        .replace("\$PricePerLitre", it.asCurrencyString(country, language))
                )
            }

            foodInformation.pickupPricePerUnit?.let {
                info.appendFoodWarningInfo(
                    condition = orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && it > BigDecimal.ZERO,
                    appendage = TextProvider.get("menu", "info", "aa_price_per_litre_pickup")
                        .replace("\$PricePerLitre", it.asCurrencyString(country, language))
                )
            }
        }

        if (foodInformation.unit == MeasureUnit.KILOGRAM) {
            foodInformation.deliveryPricePerUnit?.let {
                info.appendFoodWarningInfo(
                    condition = orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                    appendage = TextProvider.get("menu", "info", "price_per_kg_delivery")
                        .replace("\$PriceDelivery", it.asCurrencyString(country, language))
                )
            }

            foodInformation.pickupPricePerUnit?.let {
                info.appendFoodWarningInfo(
                    condition = orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && it > BigDecimal.ZERO,
                    appendage = TextProvider.get("menu", "info", "price_per_kg_pickup")
                        .replace("\$PickupPrice", it.asCurrencyString(country, language))
                )
            }
        }

        if (info.isNotEmpty()) {
            binding.groceryItemDetailsPricePerQuantity.visibility = View.VISIBLE
            binding.groceryItemDetailsPricePerQuantity.text = info
        } else {
            binding.groceryItemDetailsPricePerQuantity.visibility = View.GONE
        }
    }

    /**
     * Collects caffeine, alcohol, deposit and volume or weight lines, each paired with a condition
     * that the value is above zero; the view is hidden when the food information is null or no
     * text results.
     */
    private fun setExtraFoodInfo(
        foodInformation: FoodInformation?,
        country: Country,
        language: Language,
        additiveList: List<String>?
    ) {
        if (foodInformation == null) {
            binding.groceryItemDetailsContentsDescription.visibility = View.GONE
            return
        }

        val info = StringBuilder()
        // Translation key, not display text; the extended key is chosen below when either listed
        // additive code is present.
        var caffeineText = "aa_caffeine_basic"

        // These additive codes switch to the extended caffeine text
        if (additiveList != null && (additiveList.contains("new_10_1") || additiveList.contains("new_10_2"))) {
            caffeineText = "aa_caffeine"
        }

        foodInformation.caffeine?.let {
            info.appendFoodWarningInfo(
                condition = it > 0.0,
                appendage = TextProvider.get("menu", "info", caffeineText)
                    .replace("\$Caffeine", "$it")
            )
        }

        foodInformation.alcoholPerVolume?.let {
            info.appendFoodWarningInfo(
                condition = it > 0.0,
                appendage = TextProvider.get("menu", "info", "aa_alcohol")
                    .replace("\$Percentage", "$it")
            )
        }

        foodInformation.depositAmount?.let {
            info.appendFoodWarningInfo(
                condition = it > BigDecimal.ZERO,
                appendage = TextProvider.get("menu", "info", "aa_deposit")
                    .replace("\$DepositCost", it.asCurrencyString(country, language))
            )
        }

        foodInformation.unitAmount?.let {
            if (foodInformation.unit == MeasureUnit.LITER) {
                info.appendFoodWarningInfo(
                    condition = it > 0.0,
                    appendage = TextProvider.get("menu", "info", "vol_in_litre")
                        .replace("\$Vol", it.toString())
                )
            }

            // Kilograms are shown as grams: a unitAmount of 0.25 becomes 0.25 * 1000 = 250.0,
            // printed as "250.0".
            if (foodInformation.unit == MeasureUnit.KILOGRAM) {
                info.appendFoodWarningInfo(
                    condition = it > 0.0,
                    appendage = TextProvider.get("menu", "info", "weight_volume_in_gram")
                        .replace("\$Weight", (it * THOUSAND_GRAMS).toString())
                )
            }
        }

        if (info.isNotEmpty()) {
            binding.groceryItemDetailsContentsDescription.visibility = View.VISIBLE
            binding.groceryItemDetailsContentsDescription.text = info
        } else {
            binding.groceryItemDetailsContentsDescription.visibility = View.GONE
        }
    }

    /**
     * Uses the server's clock, not the device's, to pick the weekday whose order times the
     * category returns; a null or empty result hides the warning.
     */
    private fun setProductAvailabilityWarning(productGroup: ProductGroup) {
        val serverTime: Calendar = groceryViewModel.getServerTime()
        val productAvailabilityTime = productGroup.category.getOrderTimesStringForWeekDay(serverTime)

        if (productAvailabilityTime == null || productAvailabilityTime.isEmpty()) {
            binding.groceryDetailsProductAvailabilityWarning.visibility = View.GONE
        } else {
            binding.productAvailabilityWarningText.text = TextProvider.get("menu", "menu", "product_available_time")
                .replace("\$time", productAvailabilityTime)
            binding.groceryDetailsProductAvailabilityWarning.visibility = View.VISIBLE
        }
    }

    /**
     * The minimum-order exclusion note appears only in DELIVERY mode and only for a default size
     * flagged as excluded from the minimum cost.
     */
    private fun setXfmMessageWarning(isExcludedFromMinCost: Boolean) {
        if (groceryViewModel.getOrderMode() == OrderMode.DELIVERY && isExcludedFromMinCost) {
            binding.groceryDetailsProductMovWarning.visibility = View.VISIBLE
            binding.productMovWarningText.text = TextProvider.get("menu", "menu", "minimum_exclusion")
        } else {
            binding.groceryDetailsProductMovWarning.visibility = View.GONE
        }
    }

    /**
     * Listeners are attached and the stepper drawn only for an available product; for a null or
     * unavailable group this leaves listeners and visibility as they were.
     */
    private fun setupStepper(productCount: Int?, productGroup: ProductGroup?) {
        productGroup?.let {
            if (it.isAvailable) {
                binding.groceryItemDetailsProductCountIncrease.setOnClickListener { increaseProduct(productGroup) }
                binding.groceryItemDetailsProductCountDecrease.setOnClickListener { decreaseProduct(productGroup) }
                initializeStepper(productCount)
            }
        }
    }

    /**
     * The displayed number is the only count the stepper holds. One unit is removed from the
     * basket first; with 3 shown the text becomes 2, while 1, 0 or a non-numeric text hides the
     * stepper and brings back the add button, tracked as removing all.
     */
    private fun decreaseProduct(productGroup: ProductGroup) {
        val quantity = (getQuantity() ?: 0)
        menuViewModel.removeProduct(productGroup.defaultSize.id)
        if (quantity > 1) {
            setQuantity(quantity - 1)
            groceryViewModel.trackStepperSelect("minus", null)
        } else {
            binding.groceryItemDetailsQuantitySelector.visibility = View.GONE
            binding.addToBasket.visibility = View.VISIBLE
            groceryViewModel.trackStepperSelect("minus", ANALYTICS_REMOVED_ALL_FROM_AN_ITEM)
        }
    }

    /**
     * Null and zero both mean nothing is in the basket, so the add button shows instead of the
     * stepper.
     */
    private fun initializeStepper(initialValue: Int?) {
        when {
            initialValue == null || initialValue == 0 -> {
                binding.addToBasket.visibility = View.VISIBLE
                binding.groceryItemDetailsQuantitySelector.visibility = View.GONE
            }
            else -> {
                binding.addToBasket.visibility = View.GONE
                binding.groceryItemDetailsQuantitySelector.visibility = View.VISIBLE
                setQuantity(initialValue)
            }
        }
    }

    /**
     * Refreshes the count each time the fragment resumes, as the basket may have changed
     * elsewhere; with no product yet the id passed is null.
     */
    override fun onResume() {
        super.onResume()
        groceryViewModel.loadProductCount(productDetails?.defaultSize?.id)
    }

    /**
     * The display is raised by one straight after the add request, without waiting for the basket
     * to answer; a non-numeric display counts as 0, so it becomes 1.
     */
    private fun increaseProduct(productGroup: ProductGroup) {
        val quantity = getQuantity() ?: 0
        menuViewModel.addToBasket(CartProduct(productGroup, productGroup.defaultSize), 1)
        setQuantity(quantity + 1)
        groceryViewModel.trackStepperSelect("plus", null)
    }

    /**
     * The button is enabled only for an available product, and its label is reset from resources
     * on every load.
     */
    private fun setProductAvailability(isAvailable: Boolean) {
        binding.addToBasket.isEnabled = isAvailable
        binding.addToBasket.text = resources.getString(R.string.add_to_basket)
    }

    /**
     * The elvis branches run only on null values, as the set calls return Unit; each part is
     * therefore shown or hidden on its own.
     */
    private fun setAllergensAdditivesAndNutritionInfo(data: GroceriesProductDetails) {
        data.allergens?.let {
            setAllergensInfo(TextProvider.get("menu", "info", "aa_allergens"), it)
        } ?: hideAllergens()

        data.additives?.let {
            setAdditivesInfo(TextProvider.get("menu", "info", "aa_additives"), it)
        } ?: hideAdditives()

        if (data.isAllergensVerified) {
            setAllergensVerifiedText(TextProvider.get("menu", "info", "allergens_verified_by_restaurant"))
        } else {
            hideAllergensVerified()
        }

        data.nutritionalInfo?.let {
            setNutritionalInfo(TextProvider.get("menu", "info", "nutrition_title"), it)
        } ?: hideNutritionalInfo()
    }

    /**
     * Hiding is not allowed while a sheet is not hideable, so isHideable is set before the state
     * is switched to hidden.
     */
    fun close() {
        (view?.parent as View).let {
            with(BottomSheetBehavior.from(it)) {
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    companion object {
        const val GID_TAG = "GroceryItemDetails"
        /**
         * Bundle keys shared by onSaveInstanceState and onViewCreated; changing one breaks
         * restoring the matching value.
         */
        const val SHEET_STATE = "sheet_state"
        const val PRODUCT_GROUP = "product_group"
        const val RESTAURANT_ID = "restaurant_id"
        const val THOUSAND_GRAMS = 1000
        /**
         * Length of the random case number appended to the support email subject.
         */
        const val CUSTOMER_SUPPORT_NUMBER_LENGTH = 8
        /**
         * Fraction of the product name's height that must scroll past before the toolbar shows the
         * title.
         */
        const val FIFTY_PERCENT = 0.50f
        const val ANALYTICS_REMOVED_ALL_FROM_AN_ITEM = "removed all from an item"

        const val ANALYTICS_AAN_YES = "yes"
        const val ANALYTICS_AAN_NO = "no"
    }

    fun trackItemDetailsDismiss() {
        groceryViewModel.trackItemDetailsDismiss()
    }

    /**
     * Loads a valid URL with Glide, using the same drawable while loading, on error and for a null
     * model, and makes the image open a full-size dialog on tap; any other value clears and hides
     * the image.
     */
    fun setProductImage(imageUrl: String?) {
        if (imageUrl != null && imageUrl.isValidUrl()) {
            binding.groceryItemDetailsImage.let {
                Glide
                    .with(requireContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.skeleton_ta_logo)
                    .error(R.drawable.skeleton_ta_logo)
                    .fallback(R.drawable.skeleton_ta_logo).into(it)
            }
            binding.groceryItemDetailsImage.visibility = View.VISIBLE
            binding.groceryItemDetailsImage.setOnClickListener {
                val dialog = GroceryImageDialogFragment.newInstance(imageUrl)
                dialog.show((context as FragmentActivity).supportFragmentManager, "dialog")
                groceryViewModel.trackImageSelect()
            }
        } else {
            // Clearing the drawable keeps a previous product's picture from lingering in the
            // hidden view after a new init().
            binding.groceryItemDetailsImage.setImageDrawable(null)
            binding.groceryItemDetailsImage.visibility = View.GONE
        }
    }

    fun setName(name: String) {
        binding.groceryItemDetailsName.text = name
    }

    /**
     * An empty description hides the view; the text is set either way.
     */
    fun setDescription(description: String) {
        if (description.isEmpty()) {
            binding.groceryItemDetailsDescription.visibility = View.GONE
        } else {
            binding.groceryItemDetailsDescription.visibility = View.VISIBLE
        }

        binding.groceryItemDetailsDescription.text = description
    }

    fun setPrice(price: String) {
        binding.groceryItemDetailsPrice.text = price
    }

    /**
     * Writes the same view that setPricePerQuantityInfo fills, so the next loadData overwrites it.
     */
    fun setPriceQuantity(price: String) {
        binding.groceryItemDetailsPricePerQuantity.text = price
    }

    /**
     * Besides the number, rewrites both buttons' accessibility texts: for 3, increase reads 3 to 4
     * and decrease 3 to 2; for 1, decrease uses the change-to-zero text instead.
     */
    fun setQuantity(quantity: Int) {
        binding.groceryItemDetailsProductCount.text = quantity.toString()

        val product = TextProvider.get("accessibility", "basket", "product")

        binding.groceryItemDetailsProductCountIncrease.contentDescription =
            TextProvider.get("accessibility", "basket", "increase_product_quantity")
                .replace("\$product", product)
                .replace("\$old", quantity.toString())
                .replace("\$new", (quantity + 1).toString())

        binding.groceryItemDetailsProductCountDecrease.contentDescription =
            when {
                quantity == 1 -> TextProvider.get("accessibility", "basket", "change_product_quantity_to_zero")
                    .replace("\$product", product)
                else -> TextProvider.get("accessibility", "basket", "decrease_product_quantity")
                    .replace("\$product", product)
                    .replace("\$old", quantity.toString())
                    .replace("\$new", (quantity - 1).toString())
            }
    }

    /**
     * Returns null when the text is not a whole number, which callers treat as 0.
     */
    private fun getQuantity(): Int? {
        return binding.groceryItemDetailsProductCount.text.toString().toIntOrNull()
    }

    /**
     * Hides the allergen/additive error box, so fresh data after an error clears it;
     * setAdditivesInfo does the same, setNutritionalInfo does not.
     */
    fun setAllergensInfo(allergensHeader: String, allergensContent: String) {
        binding.groceryItemDetailsAAErrorContainer.visibility = View.GONE
        binding.groceryItemDetailsAllergenContainer.visibility = View.VISIBLE
        binding.groceryItemDetailsAllergenHeader.text = allergensHeader
        binding.groceryItemDetailsAllergenContent.text = allergensContent
    }

    fun setAdditivesInfo(additivesHeader: String, additivesContent: String) {
        binding.groceryItemDetailsAAErrorContainer.visibility = View.GONE
        binding.groceryItemDetailsAdditivesContainer.visibility = View.VISIBLE
        binding.groceryItemDetailsAdditivesHeader.text = additivesHeader
        binding.groceryItemDetailsAdditivesContent.text = additivesContent
    }

    private fun setAllergensVerifiedText(allergensVerifiedContent: String) {
        binding.groceryAllergensVerified.visibility = View.VISIBLE
        binding.groceryAllergensVerified.text = allergensVerifiedContent
    }

    fun setNutritionalInfo(nutritionalHeader: String, nutritionalContent: String) {
        binding.groceryItemDetailsNutritionalInfoContainer.visibility = View.VISIBLE
        binding.groceryItemDetailsNutritionalInfoHeader.text = nutritionalHeader
        binding.groceryItemDetailsNutritionalInfoContent.text = nutritionalContent
    }

    /**
     * Shows the product name in the toolbar and lifts it once the name has half scrolled away.
     * With the name at y 400 and 60 px tall the threshold is 430: scrollY 431 sets the title and
     * elevation, 430 clears both.
     */
    private class ScrollChangedListener(
        private val binding: FragmentGroceryItemDetailsBinding,
        private val productGroup: ProductGroup,
    ) : ViewTreeObserver.OnScrollChangedListener {
        /**
         * Read once per listener; init() makes a new listener for each product.
         */
        private val elevation8dp = binding.groceryItemDetailsToolbar.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

        override fun onScrollChanged() {
            if (binding.scrollContainer.scrollY >
                binding.groceryItemDetailsName.y + FIFTY_PERCENT * binding.groceryItemDetailsName.height
            ) {
                binding.groceryItemDetailsToolbar.title = productGroup.name
                ViewCompat.setElevation(binding.groceryItemDetailsToolbar, elevation8dp)
            } else {
                binding.groceryItemDetailsToolbar.title = ""
                ViewCompat.setElevation(binding.groceryItemDetailsToolbar, 0f)
            }
        }
    }

    /**
     * Replaces the mail placeholder with a display name and makes that name, found by its first
     * occurrence, a link that opens an email chooser addressed to the given support email.
     */
    private fun setupDisclaimer(email: String) {
        val mailText = TextProvider.get("menu", "info", "disclaimer_cs_name")
        val foodCheckerInfoDisclaimer = SpannableString(
            TextProvider.get("menu", "info", "aa_disclaimer_v2").replace("\$mailaddress", mailText),
        )

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // only email apps should handle this
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    // The subject ends with a random 8-character case number, for example
                    // "<subject> - [<case label> #XXXXXXXX]", and a new one is drawn on every tap.
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        "${TextProvider.get("menu", "info", "aa_email_subject")} - [" +
                            "${TextProvider.get("takeaway", "sidebar", "mail_subject_case")} #" +
                            RandomStringGenerator.generateRandomString(CUSTOMER_SUPPORT_NUMBER_LENGTH) + "]",
                    )
                    putExtra(Intent.EXTRA_TEXT, TextProvider.get("foodtracker", "popup", "mail_body"))
                }

                // activity may be null once the fragment is detached, in which case the
                // tap does nothing.
                activity?.startActivity(
                    Intent.createChooser(
                        intent,
                        TextProvider.get("takeaway", "sidebar", "email_client_selector"),
                    ),
                )
            }

            // Keeps the span's default drawing but sets the link colour and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), com.telvinor.android.menu.R.color.jet_digital_blue)
                ds.isUnderlineText = false
            }
        }

        foodCheckerInfoDisclaimer
            .indexOf(mailText)
            .let {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name out of
                // the link.
                foodCheckerInfoDisclaimer.setSpan(
                    clickableSpan,
                    it,
                    it + mailText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

        setDisclaimer(foodCheckerInfoDisclaimer)
    }

    /**
     * Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
     */
    fun setDisclaimer(disclaimer: SpannableString) {
        binding.groceryItemDetailsDisclaimer.text = disclaimer
        binding.groceryItemDetailsDisclaimer.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The safe cast skips the sheet state when the view or its parent is gone; a null product or
     * id is written as well, and onViewCreated then skips init().
     */
    override fun onSaveInstanceState(outState: Bundle) {
        (view?.parent as? View)?.let {
            outState.putInt(SHEET_STATE, BottomSheetBehavior.from(it).state)
        }
        outState.putSerializable(PRODUCT_GROUP, productDetails)
        outState.putString(RESTAURANT_ID, restaurantId)
        super.onSaveInstanceState(outState)
    }

    fun hideAllergens() {
        binding.groceryItemDetailsAllergenContainer.visibility = View.GONE
    }

    fun hideAdditives() {
        binding.groceryItemDetailsAdditivesContainer.visibility = View.GONE
    }

    private fun hideAllergensVerified() {
        binding.groceryAllergensVerified.visibility = View.GONE
    }

    fun hideNutritionalInfo() {
        binding.groceryItemDetailsNutritionalInfoContainer.visibility = View.GONE
    }

    /**
     * Leaves the verified text and the error box untouched.
     */
    fun hideAllergensAdditivesAndNutritionInfo() {
        hideAllergens()
        hideAdditives()
        hideNutritionalInfo()
    }

    /**
     * Filled and shown on every Error state, even without an error model; setAllergensInfo or
     * setAdditivesInfo hides it again.
     */
    private fun showAAError() {
        binding.groceryItemDetailsAAErrorContainer.visibility = View.VISIBLE
        binding.groceryItemDetailsAAErrorHeader.text =
            TextProvider.get("groceries", "Item_detail_sheet", "Additives_allergens_title")
        binding.groceryItemDetailsAAErrorWarningText.text =
            TextProvider.get("groceries", "Item_detail_sheet", "AA_not_available_error")
    }
}
