/*
 * Applies a voucher code to a restaurant checkout and turns the backend answer into a domain
 * Voucher or a typed VoucherError. execute gathers country, user email and client id into
 * VoucherParameters. It then builds the restaurant's usable payment methods and picks an online
 * one to store, failing early if there is none. The stored selection is only written after the
 * backend accepts the voucher. Backend error codes are mapped to VoucherError cases, and some of
 * them need a message or a parsable date.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.state.checkout.voucher.VoucherError
import com.telvinor.android.util.Result

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class AddVoucher @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val languageRepository: LanguageRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val restaurantRepository: RestaurantRepository,
    private val voucherMapper: VoucherMapper
) : ResultUseCase<AddVoucher.Parameters, Voucher>() {

    /**
     * Numeric codes the backend returns in requestError.errorCode; execute matches them one by
     * one, and any code not listed ends up as VoucherError.Unknown.
     */
    companion object {
        const val ERROR_CODE_INVALID_CODE = 1301
        const val ERROR_CODE_END_DATE_ERROR = 1302
        const val ERROR_CODE_NO_VOUCHERS_REMAINING = 1303
        const val ERROR_CODE_NO_CREDIT = 1304
        const val ERROR_CODE_TOO_MANY_TRIES = 1309
        const val ERROR_CODE_REQUIRED_PRODUCT_MISSING = 1310
        const val ERROR_CODE_INVALID_CHAIN = 1311
        const val ERROR_CODE_INVALID_RESTAURANT = 1312
        const val ERROR_CODE_IP_ALREADY_USED = 1315
        const val ERROR_CODE_NEW_USERS_ONLY = 1316
        const val ERROR_CODE_START_DATE_ERROR = 1317
        const val ERROR_CODE_ALREADY_USED = 1320
        const val ERROR_CODE_UNABLE_TO_FREEZE = 1321
    }

    /**
     * voucherPaymentMethodId goes into VoucherParameters as its last argument and is separate from
     * the payment method id that gets saved.
     */
    data class Parameters(val restaurantId: String, val voucherCode: String, val voucherPaymentMethodId: String)

    override suspend fun execute(params: Parameters): Result<Voucher> {
        /**
         * Without a country the use case stops before any repository call that needs the network.
         */
        val country = countryRepository.country ?: return Result.Error("no country")
        val email = userRepository.user.email
        val clientId = clientIdsRepository.clientId
        val voucherParams = VoucherParameters(
            params.voucherCode, params.restaurantId, country, email, clientId, params.voucherPaymentMethodId
        )

        /**
         * Resolved before addVoucher, so a restaurant without an online method fails without the
         * voucher ever being sent.
         */
        val restaurantAvailablePaymentMethods = getRestaurantPaymentMethods(params.restaurantId, country)
        /**
         * The stored id is compared as a string because payment method ids are strings, so an id
         * missing from this restaurant's list gives null.
         */
        val selectedPaymentMethod = paymentMethodRepository.getSelectedPaymentMethodId().let { selectedId ->
            restaurantAvailablePaymentMethods.firstOrNull { it.id.equals(selectedId) }
        }
        // Prefer the selected method if it is online, otherwise fall back to the first online one
        val paymentTypeToSave = selectedPaymentMethod?.takeIf { paymentMethod ->
            paymentMethod.isOnlinePaymentMethod()
        }?.id ?: run {
            // Example: if the selected method is not online, the first online method in the
            // restaurant's own order is taken instead.
            restaurantAvailablePaymentMethods.find { paymentMethod ->
                paymentMethod.isOnlinePaymentMethod()
            }?.id
        } ?: return Result.Error("restaurant has no online payments")

        val result = voucherRepository.addVoucher(voucherParams)

        /**
         * The saved payment method only changes when the voucher succeeds, so a rejected code
         * leaves the stored selection as it was.
         */
        result.successBody?.let { voucherDataModel ->
            paymentMethodRepository.saveSelectedPaymentMethodId(paymentTypeToSave)
            return Result.Success(voucherMapper.mapToDomain(voucherDataModel))
        } ?: result.requestError?.let {
            val errorMessage = it.message
            val stateVoucherError: VoucherError? = when (it.errorCode) {
                ERROR_CODE_ALREADY_USED -> VoucherError.AlreadyUsed()
                // A null message or one that does not match the date pattern makes this branch
                // null, which then becomes VoucherError.Unknown.
                ERROR_CODE_END_DATE_ERROR -> errorMessage?.parseAsDate()?.let { date -> VoucherError.Expired(date) }
                ERROR_CODE_NEW_USERS_ONLY -> VoucherError.NewCustomersOnly()
                ERROR_CODE_IP_ALREADY_USED -> VoucherError.IpAlreadyUsed()
                // These cases carry the backend message as their payload, and with no message they
                // also fall back to Unknown.
                ERROR_CODE_INVALID_CHAIN -> errorMessage?.let { message ->
                    VoucherError.InvalidChain(message)
                }
                ERROR_CODE_INVALID_CODE -> VoucherError.InvalidCode()
                ERROR_CODE_INVALID_RESTAURANT -> errorMessage?.let { message ->
                    VoucherError.InvalidRestaurant(message)
                }
                ERROR_CODE_NO_CREDIT -> VoucherError.NoCredit()
                ERROR_CODE_NO_VOUCHERS_REMAINING -> VoucherError.NoneRemaining()
                ERROR_CODE_REQUIRED_PRODUCT_MISSING -> errorMessage?.let { message ->
                    VoucherError.MissingRequiredProduct(message)
                }
                ERROR_CODE_START_DATE_ERROR -> errorMessage?.parseAsDate()?.let { date -> VoucherError.NotValidYet(date) }
                ERROR_CODE_TOO_MANY_TRIES -> VoucherError.TooManyTries()
                ERROR_CODE_UNABLE_TO_FREEZE -> VoucherError.UnableToFreeze()
                else -> null
            }
            // Every requestError returns from here; the fallback keeps the error typed even for
            // unknown codes.
            return Result.Error("invalid voucher", stateVoucherError ?: VoucherError.Unknown())
        }

        /**
         * Reached only when the result has neither a success body nor a request error.
         */
        return Result.Error("restaurant has no online payments")
    }

    /**
     * Returns methods in the order of the restaurant's paymentMethodsIds. Ids absent from the
     * global list are dropped. The list is empty when the restaurant lookup fails, the restaurant
     * is null or it has no ids.
     */
    private suspend fun getRestaurantPaymentMethods(restaurantId: String, country: Country): List<PaymentMethod> {
        val restaurantPaymentMethods = mutableListOf<PaymentMethod>()
        val currentLanguage = languageRepository.getCurrentLanguage()
        // The global list is filtered by country, language and the country's recurring-payments
        // flag, and may be null, in which case nothing is matched.
        val paymentMethodsResult = paymentMethodRepository.getPaymentMethods(
            PaymentMethodsParameters(
                country.isoCode, currentLanguage.iso, country.recurringPaymentsEnabled
            )
        )
        val restaurantParams = RestaurantParameters(restaurantId, currentLanguage)
        val restaurantResult = restaurantRepository.get(restaurantParams)
        restaurantResult.successBody?.let { restaurantResponse ->
            restaurantResponse.restaurant?.paymentMethodsIds?.forEach { paymentMethodId ->
                paymentMethodsResult?.find { it.id.equals(paymentMethodId) }?.let {
                    restaurantPaymentMethods.add(it)
                }
            }
        }
        return restaurantPaymentMethods
    }

    private fun String.parseAsDate(): Calendar? {
        try {
            // A new formatter is built on each call because SimpleDateFormat holds mutable parse
            // state. The pattern expects day-month-year with a 24-hour time, read in the default
            // time zone.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
            val date = simpleDateFormat.parse(this)

            // Calendar.getInstance uses the default time zone and locale, and only its instant is
            // replaced by the parsed time.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            return calendar
        } catch (e: ParseException) {
            // Return null if there's an issue during parsing
        }
        // Reached only after a ParseException, so callers treat null as an unreadable date.
        return null
    }
}
