/*
 * View model for the screen where a voucher code is added at checkout. The restaurant and payment
 * method ids are set first. loadInitialData then fetches the payment method and posts the screen
 * texts and icon. addVoucher sends the trimmed code and either navigates back to the overview or
 * posts a localized error message. Every UI state is posted to LiveData, so it can be updated from
 * background coroutines.
 */
package com.telvinor.android.checkout.voucher.addvoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.state.checkout.voucher.VoucherError
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.usecase.checkout.voucher.AddVoucher
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddVoucherViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val addVoucher: AddVoucher,
    private val getPaymentMethod: GetPaymentMethod,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Both ids are lateinit, so the setters must run before loadInitialData or addVoucher; reading
     * an id before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethodId: String
    private lateinit var restaurantId: String

    /**
     * Exposed as read-only LiveData; the class itself posts to these fields through mutable().
     */
    val initialData: LiveData<AddVoucherUiModel> = MutableLiveData()
    val voucherError: LiveData<VoucherErrorUiModel> = MutableLiveData()
    val isLoading: LiveData<Boolean> = MutableLiveData()
    val buttonEnabled: LiveData<Boolean> = MutableLiveData()
    val navigateUpToOverview: LiveData<Unit> = SingleLiveEvent()

    /**
     * Lazy, so the locale is built from the base class's language and country only when a date
     * error is first formatted; style 1 is DateFormat.LONG.
     */
    private val dateFormat: DateFormat by lazy {
        SimpleDateFormat.getDateInstance(1, Locale(language.iso, country.isoCode))
    }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun setPaymentMethodId(paymentMethodId: String) {
        this.paymentMethodId = paymentMethodId
    }

    fun loadInitialData() {
        // Clears any old error and disables the button before the async lookup, so the button
        // stays off until onInputTextChanged sees non-blank input.
        voucherError.mutable().postValue(null)
        buttonEnabled.mutable().postValue(false)
        launch {
            // getSuccessValueOrNull folds any failed lookup into null, so a failed lookup and a
            // missing method both take the branch below.
            val paymentMethod = getPaymentMethod.execute(GetPaymentMethod.Parameters(paymentMethodId))
                .getSuccessValueOrNull()
            if (paymentMethod == null) {
                // Logs the failure and leaves the screen, because the screen cannot be built
                // without the payment method.
                TakeawayLog.log(IllegalStateException("cannot find voucher payment method"))
                navigateUpToOverview()
                return@launch
            }
            initialData.mutable().postValue(
                AddVoucherUiModel(
                    TextProvider.get("checkout2", "voucher_screen", "add_voucher_header"),
                    TextProvider.get("checkout2", "voucher_screen", "header"),
                    paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethodId)),
                    TextProvider.get("checkout2", "voucher_screen", "explanation"),
                    TextProvider.get("checkout2", "voucher_screen", "input_title"),
                    TextProvider.get("checkout2", "voucher_screen", "button_add_voucher")
                )
            )
        }
    }

    fun addVoucher(voucherCode: String) {
        launch {
            // Clears the previous error and shows loading before each attempt, so a retry never
            // displays a stale message.
            voucherError.mutable().postValue(null)
            isLoading.mutable().postValue(true)
            // The code is trimmed before sending, so " ABC12 " is submitted as "ABC12".
            val parameters = AddVoucher.Parameters(restaurantId, voucherCode.trim(), paymentMethodId)
            when (val result = addVoucher.execute(parameters)) {
                is Result.Success -> navigateUpToOverview()
                is Result.Error -> {
                    // Failures of this use case always carry a VoucherError
                    val error = result.cause as VoucherError
                    // The when is an expression with no else, so every VoucherError subtype needs
                    // a branch. InvalidCode and Unknown show the same text. InvalidChain and
                    // InvalidRestaurant share one template, which is filled with different names.
                    // Placeholders such as $product or $start are replaced with values from the
                    // error.
                    val message = when (error) {
                        is VoucherError.InvalidCode -> TextProvider.get("checkout2", "voucher_screen", "error_invalid")
                        is VoucherError.Unknown -> TextProvider.get("checkout2", "voucher_screen", "error_invalid")
                        is VoucherError.NoneRemaining -> TextProvider.get("checkout", "voucher", "count_zero")
                        is VoucherError.TooManyTries -> TextProvider.get("checkout", "voucher", "timeout")
                        is VoucherError.IpAlreadyUsed -> TextProvider.get("checkout", "voucher", "ip_error")
                        is VoucherError.NewCustomersOnly -> TextProvider.get("checkout", "voucher", "newcustomer_error")
                        is VoucherError.AlreadyUsed -> TextProvider.get("checkout", "voucher", "already_used")
                        is VoucherError.UnableToFreeze -> TextProvider.get("checkout", "voucher", "freeze_error")
                        is VoucherError.NoCredit -> TextProvider.get("checkout", "voucher", "credit_zero")
                        is VoucherError.MissingRequiredProduct -> TextProvider.get("checkout", "voucher", "product_error")
                            .replace("\$product", error.missingProductName)
                        is VoucherError.InvalidChain -> TextProvider.get("checkout", "voucher", "restaurant_error")
                            .replace("\$restaurant", error.requiredChainName)
                        is VoucherError.InvalidRestaurant -> TextProvider.get("checkout", "voucher", "restaurant_error")
                            .replace("\$restaurant", error.requiredRestaurantName)
                        is VoucherError.NotValidYet -> TextProvider.get("checkout", "voucher", "not_started")
                            .replace("\$start", dateFormat.format(error.validFrom.time))
                        is VoucherError.Expired -> TextProvider.get("checkout", "voucher", "expired")
                            .replace("\$expiration", dateFormat.format(error.expiryDate.time))
                    }
                    // Posting the mapped message keeps the user on the screen, so they can edit
                    // the code and try again.
                    voucherError.mutable().postValue(VoucherErrorUiModel(message))
                }
            }
            // Runs after both the success and the error branch, so loading is switched off
            // whatever the outcome.
            isLoading.mutable().postValue(false)
        }
    }

    fun onInputTextChanged(input: String) {
        // isBlank treats whitespace-only input as empty, so "   " keeps the button disabled, which
        // matches the trimming in addVoucher.
        buttonEnabled.mutable().postValue(!input.isBlank())
    }

    fun trackVoucherScreenName() {
        // Reports the voucher screen name to tracking; this runs only when the caller invokes it.
        trackingManager.trackScreenName(analyticsScreenNameManager.voucher)
    }
}
