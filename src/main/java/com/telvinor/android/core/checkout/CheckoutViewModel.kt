/*
 * Drives a checkout screen: init stores the restaurant, delivery and location context, binds the
 * restaurant's cart, and then loads order times, payment methods with iDEAL banks, saved user
 * addresses and the menu, publishing each result through LiveData the screen observes. The exposed
 * cart is derived from the menu, so every cart emission is updated against the current menu and
 * delivery type before observers see it. Product edits work on temporary quantity and remark
 * values that reach the cart only through saveProductChanges, after which the cart is re-posted.
 * Typed email is debounced and checked for newsletter status, and finishCheckout gathers all
 * selections into one order request. init must run before the cart, load or order methods, because
 * they read lateinit fields that init sets.
 */
package com.telvinor.android.core.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.addresses.UserAddressRepository
import com.telvinor.android.repositories.addresses.datasources.UserAddressParameters
import com.telvinor.android.repositories.addresses.model.UserAddress
import com.telvinor.android.repositories.cart.CartRepository
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.DeliveryType.DELIVERY
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.PaymentMethodType
import com.telvinor.android.repositories.enums.PaymentMethodType.IDEAL
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository
import com.telvinor.android.repositories.idealbanks.IdealBanksRequestParameters
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.order.OrderRepository
import com.telvinor.android.repositories.order.datasources.OrderRequestParameters
import com.telvinor.android.repositories.order.model.Bank
import com.telvinor.android.repositories.order.model.Order
import com.telvinor.android.repositories.order.model.OrderAddress
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.subjects.BehaviorSubject

/**
 * Launching coroutines with launch needs this class to be a CoroutineScope. The LiveData fields
 * below are exposed as read-only and written through mutable().
 */
class CheckoutViewModel @Inject constructor(configRepository: ConfigRepository, val menuRepository: MenuRepository,
                                            val cartRepository: CartRepository,
                                            val restaurantRepository: RestaurantRepository,
                                            val orderRepository : OrderRepository,
                                            val userAddressRepository : UserAddressRepository,
                                            val idealBanksRepository: IdealBanksRepository,
                                            val personalInformationDataSource: PersonalInformationDataSource)
    : RxViewModel(configRepository) {

    /**
     * Stays empty until loadMenu posts a successful result, so cart emits nothing before then.
     */
    val menu: LiveData<Menu> = MutableLiveData<Menu>()

    /**
     * Assigned in init from cartRepository.getCart, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _cart: LiveData<Cart>
    /**
     * Keeps the latest typed email, and the subscription made in init checks it after a pause in
     * typing.
     */
    val emailAddress = BehaviorSubject.create<String>()

    /**
     * Each time a menu is posted, the switch moves to a mapping over _cart, so later cart
     * emissions are brought up to date against the newest menu. A null menu yields a LiveData that
     * never emits.
     */
    val cart: LiveData<Cart> = menu.switchMap { menu: Menu? ->
        when {
            menu == null -> MutableLiveData<Cart>()
            else         -> _cart.map { cart ->
                try {
                    // update changes the cart in place, and the same instance is emitted. If the
                    // update throws UninitializedPropertyAccessException, the trace is printed and
                    // the cart is still passed on.
                    cart.update(menu, deliveryType)
                } catch (e: UninitializedPropertyAccessException) {
                    e.printStackTrace()
                }
                cart
            }
        }
    }

    /**
     * Becomes true as soon as init starts, before any loading has finished.
     */
    var initialized = false
        private set

    /**
     * Set by saveProductChanges when the saved quantity is zero, so the screen can confirm before
     * removeProduct is called.
     */
    val requestProductRemoveConfirmation: LiveData<CartProduct> = SingleLiveEvent<CartProduct>()

    /**
     *  The quantity of a product when a product is being edited.
     */
    val temporaryProductQuantity: LiveData<Int> = MutableLiveData<Int>()

    /**
     *  The remark of a product when a product is being edited.
     */
    var temporaryProductRemark: String = ""

    /**
     * If this contains a product, a product is being edited.
     * If this is null, there is no product currently being edited.
     */
    val expandedProduct: LiveData<CartProduct> = MutableLiveData<CartProduct>()

    /**
     * Set by init and sent with the restaurant and menu requests. lat and lon also go into the
     * order.
     */
    private lateinit var restaurantId: String
    private lateinit var postcode: String
    private var lon = 0.0
    private var lat = 0.0

    /**
     * Sent with the order as its deviceModel.
     */
    private lateinit var packageName : String

    /**
     * loadRestaurant posts a fixed 10.5 whenever the restaurant request succeeds.
     */
    val minimumOrderAmount: LiveData<BigDecimal?> = MutableLiveData<BigDecimal?>()
    /**
     * Filled by loadRestaurant, with "ASAP" placed first only while the restaurant is open.
     */
    val orderTimes: LiveData<List<String>> = MutableLiveData<List<String>>()
    /**
     * Defaults to "ASAP" when the restaurant is open and to null otherwise. Sent as an empty
     * string if still null.
     */
    val selectedOrderTime: LiveData<String?> = MutableLiveData<String?>()

    //Address
    val userAddresses: LiveData<List<UserAddress>> = MutableLiveData<List<UserAddress>>()
    /**
     * A null value means a new address is being entered (see newUserAddress).
     */
    val selectedUserAddress: LiveData<UserAddress?> = MutableLiveData<UserAddress?>()

    /**
     *  If this is `true`, the fields to add/edit an address are visible, otherwise they must be hidden.
     */
    val addressFieldsVisible: LiveData<Boolean> = MutableLiveData<Boolean>()

    //Order info
    var orderRemark = ""
        private set

    /**
     * Posted by loadIdealBanks, with IDEAL left out when the bank request returns no banks.
     */
    val paymentMethods: LiveData<List<PaymentMethodAbstract>> = MutableLiveData<List<PaymentMethodAbstract>>()
    /**
     * Its id is sent as paymentMethodId, or 0 when nothing is selected.
     */
    val selectedPaymentMethod: LiveData<PaymentMethodType?> = MutableLiveData<PaymentMethodType?>()

    /**
     *  A list of Ideal Banks when this is available.
     */
    val idealBanks: LiveData<List<Bank>> = MutableLiveData<List<Bank>>()

    /**
     *  True when the Ideal banks view should be visible.
     */
    val idealBanksVisible: LiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     *  The selected ideal bank index.
     *  When a new list of banks has been set, this will get a default value of 0.
     */
    val selectedIdealBankIndex: LiveData<Int> = MutableLiveData<Int>()

    val voucherFieldVisible: LiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Hidden only when the email check reports an existing subscription. Its value also decides
     * addToNewsletter in finishCheckout.
     */
    val newsletterCheckboxVisible: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     *  True when checkout button must be enabled,
     *  false when checkout button must be disabled.
     */
    val orderButtonEnabled: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Sent as deviceId, or as an empty string when null.
     */
    private var notificationId : String? = null
    /**
     * Only matters when the newsletter checkbox is not known to be hidden.
     */
    private var newsLetterChecked = false

    /**
     * When the restaurant request fails, nothing is posted and loadIdealBanks is not called.
     * errorBody and requestError are read but not used.
     */
    internal suspend fun loadRestaurant() {
        val parameters = RestaurantParameters(restaurantId, postcode, lat, lon)
        val result = restaurantRepository.getFromRepository(parameters)

        result.successBody?.apply {
            minimumOrderAmount.mutable().postValue(BigDecimal.valueOf(10.5))
            with(Calendar.getInstance()) {
                // Order times come from the current Calendar. For example, times ["18:00",
                // "18:15"] become ["ASAP", "18:00", "18:15"] with "ASAP" selected when the
                // restaurant is open. When it is not open they stay as they are and the selection
                // is null.
                val possibleOrderTimes = getPossibleOrderTimes(this, deliveryType).toMutableList().apply {
                    // The when has no else, so statuses other than OPEN add nothing.
                    when (getOpeningStatus(deliveryType)) {
                        OpeningStatus.OPEN -> add(0, "ASAP")
                    }
                }
                orderTimes.mutable().postValue(possibleOrderTimes)
                selectedOrderTime.mutable().postValue(possibleOrderTimes.firstOrNull { it == "ASAP" })
            }

            loadIdealBanks()
        }
        result.errorBody
        result.requestError
    }


    /**
     * Reads the restaurant back with find rather than a new request and returns quietly if it is
     * absent. The first payment method is preselected, and the bank picker is shown only if that
     * method is IDEAL.
     */
    private suspend fun loadIdealBanks() {
        val restaurant = restaurantRepository.find(restaurantId) ?: return
        val paymentMethods = restaurant.paymentMethods.values
        val types = paymentMethods.map{it.type}
        val firstType = paymentMethods.firstOrNull()?.type
        this@CheckoutViewModel.paymentMethods.mutable().postValue(paymentMethods.toList())

        selectedPaymentMethod.mutable().postValue(firstType)
        idealBanksVisible.mutable().postValue(firstType == IDEAL)

        // Without IDEAL on offer, no bank request is made and the bank fields stay unset.
        if (!types.contains(IDEAL)) return

        val idealBankParams = IdealBanksRequestParameters(restaurantId)
        val idealBanksResult = idealBanksRepository.getFromRepository(idealBankParams)

        idealBanksResult.successBody?.apply {
            if(banks.isEmpty()) {
                // With no banks returned, IDEAL is taken out of the restaurant's payment
                // methods.
                paymentMethods.toMutableList() // Remove Ideal from available payment methods
                        .apply { firstOrNull { it.type == IDEAL }?.apply { remove(this) } }
                        .apply {
                            // For example, methods [IDEAL, CASH] with no banks become [CASH]. If
                            // IDEAL had been preselected, CASH is selected and the bank picker is
                            // hidden. Otherwise the earlier selection stays. Only the first IDEAL
                            // entry is removed.
                            this@CheckoutViewModel.paymentMethods.mutable().postValue(this)
                            if (firstType == IDEAL) {
                                selectedPaymentMethod.mutable().postValue(firstOrNull()?.type)
                                idealBanksVisible.mutable().postValue(false)
                            }
                        }
            } else {
                // The index is reset to 0 so it always points into the newly posted list.
                idealBanks.mutable().postValue(this.banks)
                selectedIdealBankIndex.mutable().postValue(0)
            }
        }
        idealBanksResult.errorBody
        idealBanksResult.requestError
    }

    /**
     * Read by the cart mapping, by loadRestaurant and by finishCheckout, and set only by init.
     */
    private lateinit var deliveryType : DeliveryType

    /**
     * The context fields are assigned before any request that reads them. _cart is bound before
     * loadMenu posts a menu, because the cart switchMap maps over _cart. The three loads run one
     * after another, and the order button is enabled only after all of them return.
     */
    fun init(restaurantId: String, deliveryType: DeliveryType, postcode: String, lat: Double, lon: Double, packageName: String, notificationId: String?) = launch {
        initialized = true
        this@CheckoutViewModel.restaurantId = restaurantId
        this@CheckoutViewModel.postcode = postcode
        this@CheckoutViewModel.lat = lat
        this@CheckoutViewModel.lon = lon
        this@CheckoutViewModel.deliveryType = deliveryType
        this@CheckoutViewModel.packageName = packageName
        this@CheckoutViewModel.notificationId = notificationId

        cartRepository.getCart(restaurantId).also { _cart = it }

        // With a 750 ms debounce, only an email that stays unchanged for 750 ms is checked. A
        // burst of keystrokes therefore triggers a single checkEmail call.
        emailAddress.debounce(750, TimeUnit.MILLISECONDS)
                .subscribeOn(ioScheduler)
                .observeOn(scheduler)
                .subscribe{checkEmail(it)}

        loadRestaurant()
        loadUserAddresses()
        loadMenu()

        orderButtonEnabled.mutable().postValue(true)
    }

    /**
     * Without a current country this returns without posting. On success the first address is
     * preselected, or null when the list is empty.
     */
    internal suspend fun loadUserAddresses() {
        configRepository.currentCountry.value?.apply {
            val userAddressParameters = UserAddressParameters("customer@mail.example", "<password>", this.countryInternalCode, this.sitecode)
            val userAddressesResult = userAddressRepository.getFromRepository(userAddressParameters)
            userAddressesResult.successBody?.apply {
                userAddresses.mutable().postValue(this)
                selectedUserAddress.mutable().postValue(firstOrNull())
            }
        } ?: return
    }


    /**
     * Posting the menu starts the cart switchMap, so the screen's cart appears only after this
     * succeeds.
     */
    internal suspend fun loadMenu() {
        val parameters = MenuParameters(restaurantId, postcode, lat, lon, true)

        val result = menuRepository.getFromRepository(parameters)

        result.successBody?.apply {
            menu.mutable().postValue(this)
        }
    }

    /**
     * Skipped when no country is known. The checkbox is hidden for a subscribed address and shown
     * when the address is not subscribed or the request has no success body.
     */
    internal fun checkEmail(emailAddress: String) {
        configRepository.currentCountry.value?.apply {
            launch {
                val parameters = PersonalInformationParameters(emailAddress, true, null, countryInternalCode = this@apply.countryInternalCode, siteCode = this@apply.sitecode, langCode = "NL")
                val result = personalInformationDataSource.getFromDataSource(parameters)

                result.successBody?.apply {
                    val isSubscribed: Boolean = this.isSubscribed
                    newsletterCheckboxVisible.mutable().postValue(!isSubscribed)
                } ?: newsletterCheckboxVisible.mutable().postValue(true)
            }
        }
    }


    /**
     * Notify observer of cart that product has changed.
     */
    private fun notifyCartUpdate() {
        // The cart is mutated in place, so posting the same instance again is what makes _cart,
        // and through the mapping cart, notify observers.
        _cart.mutable().postValue(_cart.value)
    }


    //==========================  Cart Contents  ================================/

    fun expandProduct(product: CartProduct) {
        // Copies the current values into the temporaries, so edits leave the cart untouched until
        // saveProductChanges runs. These direct value assignments must happen on the main thread.
        temporaryProductQuantity.mutable().value = product.amount
        temporaryProductRemark = product.comment

        expandedProduct.mutable().value = product
    }

    /**
     * Save product [temporaryProductQuantity] & [temporaryProductRemark] changes.
     */
    fun saveProductChanges() {
        expandedProduct.value?.apply {
            // apply is inline, so this return leaves saveProductChanges and the product stays
            // expanded when no quantity is set.
            val quantity = temporaryProductQuantity.value ?: return

            when (quantity) {
                // A zero quantity does not remove the product here. It only asks for confirmation,
                // while the remark is still saved and editing still closes.
                0 -> requestProductRemoveConfirmation.mutable().value = this
                else -> _cart.value?.setProductQuantity(this, quantity)
            }
            _cart.value?.setProductRemark(this, temporaryProductRemark)

            // Clearing this ends editing for the product.
            expandedProduct.mutable().value = null

            notifyCartUpdate()
        }
    }

    /**
     * Increment [temporaryProductQuantity].
     */
    fun incrementProductQuantity() {
        // A null quantity counts as 0, so the first increment gives 1.
        temporaryProductQuantity.mutable().value = (temporaryProductQuantity.value ?: 0) + 1
    }

    /**
     * Decrement [temporaryProductQuantity] without going under 0.
     */
    fun decrementProductQuantity() {
        val quantity = temporaryProductQuantity.value ?: 0
        if (quantity > 0) {
            temporaryProductQuantity.mutable().value = quantity - 1
        }
    }

    /**
     * Set [temporaryProductRemark].
     * @param remark: the provided product remark.
     */
    fun setProductRemark(remark: String) {
        temporaryProductRemark = remark
    }

    /**
     * Remove [product] from [cart].
     * @param product: The [CartProduct] to remove.
     */
    fun removeProduct(product: CartProduct) {
        // Does nothing to the cart while it has no value, but observers are still notified.
        _cart.value?.remove(product)

        notifyCartUpdate()
    }

    /**
     * Shows empty address fields by clearing the selection, and selectUserAddress reverses both
     * steps.
     */
    fun newUserAddress() {
        addressFieldsVisible.mutable().value = true
        selectedUserAddress.mutable().value = null
    }

    fun selectOrderTime(time: String) {
        selectedOrderTime.mutable().value = time
    }

    fun selectUserAddress(address: UserAddress) {
        addressFieldsVisible.mutable().value = false
        selectedUserAddress.mutable().value = address
    }

    fun setRemark(remark: String) {
        orderRemark = remark
    }

    fun selectPaymentMethod(method: PaymentMethodType) {
        selectedPaymentMethod.mutable().value = method
        // Keeps the bank picker's visibility in step with the selected method.
        idealBanksVisible.mutable().value = (method == IDEAL)
    }

    fun selectIdealBank(bankPosition : Int) {
        // No bounds check is made here, but finishCheckout uses getOrNull, so an index out of
        // range sends no bank.
        selectedIdealBankIndex.mutable().value = bankPosition
    }

    fun updateEmail(emailAddress: String) {
        // Feeds the debounced subscription set up in init.
        this.emailAddress.onNext(emailAddress)
    }

    fun selectNewsletter(checked: Boolean) {
        newsLetterChecked = checked
    }

    fun finishCheckout() {
        // Disabled at once so a second tap cannot send a duplicate order. It is re-enabled
        // here only when the order request fails.
        orderButtonEnabled.mutable().value = false

        launch {
            val userAddr = selectedUserAddress.value
            val address = OrderAddress("customer@mail.example",
                    "${userAddr?.street} ${userAddr?.houseNumber}",
                    userAddr?.city.toString(),
                    userAddr?.id.toString(),
                    userAddr?.phoneNumber.toString(),
                    "customer@mail.example")
            // A bank is picked only while IDEAL is selected. With banks [A, B] and index 1 the id
            // of B is sent. When the index is unset it falls back to -1, getOrNull returns null,
            // and idealBankId is an empty string.
            val selectedIdealBank = idealBanks.value
                    ?.takeIf {
                        selectedPaymentMethod.value == IDEAL
                    }
                    ?.getOrNull(selectedIdealBankIndex.value ?: -1)

            // pickupMethodId is 0 for DELIVERY and 1 for any other type. addToNewsletter is true
            // when the checkbox is known to be hidden, which covers already subscribed addresses.
            // Otherwise it follows newsLetterChecked, including when no check has finished yet.
            // Products come from the menu-updated cart.
            val orderParams = OrderRequestParameters(restaurantId,
                    selectedOrderTime.value ?: "",
                    address,
                    "customer@mail.example",
                    null,
                    "",
                    "",
                    remark = orderRemark,
                    deviceId = notificationId ?: "",
                    paymentMethodId = selectedPaymentMethod.value?.id ?: 0,
                    pickupMethodId = if (deliveryType == DELIVERY) 0 else 1,
                    idealBankId =  selectedIdealBank?.id ?: "",
                    products = cart.value?.products?.values?.toList() ?: emptyList(),
                    addToNewsletter = (newsletterCheckboxVisible.value == false || newsLetterChecked),
                    latitude = lat,
                    longitude = lon,
                    appTrackingInfo = configRepository.currentCountry.value?.sitecode?.toString(),
                    isCallCenterOrder = true,
            deviceModel = packageName)
            // Only RequestError is caught; on such a failure the button is enabled again.
            try {
                val result = orderRepository.getFromRepository(orderParams)
                result.successBody?.apply {
                    // Posted only when the order returns a success body.
                    orderResult.mutable().postValue(this)
                }
            } catch (e: RequestError) {
                e.printStackTrace()
                orderButtonEnabled.mutable().postValue(true)
            }

        }
    }

    /**
     * Declared after finishCheckout, but it is initialized together with the other properties, so
     * it is ready before any coroutine posts to it.
     */
    val orderResult: LiveData<Order> = SingleLiveEvent<Order>()
}
