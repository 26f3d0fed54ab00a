/*
 * Marks an allowance as chosen for a restaurant, but only when that restaurant accepts at least
 * one online payment method. execute first needs a selected country and a username or email and
 * token on the stored user, then fetches the allowance with an ALWAYS cache policy; each missing
 * value ends in a CompletableResult.Error instead of a thrown exception. It then matches the
 * restaurant's payment method ids against the country-wide list and picks an online method. If
 * that method differs from the saved selection, it saves it first, and then records the allowance
 * and its payment method id in the allowance repository.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.throwable.NoAllowanceAvailableException
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.UserDataMissingException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SelectAllowance @Inject constructor(
    val allowanceRepository: AllowanceRepository,
    val userInfoRepository: UserInfoRepository,
    val userRepository: UserRepository,
    val countryRepository: CountryRepository,
    val configRepository: ConfigRepository,
    val paymentMethodRepository: PaymentMethodRepository,
    val restaurantRepository: RestaurantRepository
) : CompletableUseCase<SelectAllowance.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // Each guard returns early, so no later repository call runs when the country, username or
        // token is null; the exception message names the missing user field.
        val country = countryRepository.country ?: return CompletableResult.Error(NoCountrySelectedException())
        val usernameOrEmail = userRepository.user.usernameOrEmail ?: return CompletableResult.Error(UserDataMissingException("usernameOrEmail"))
        val token = userRepository.user.token ?: return CompletableResult.Error(UserDataMissingException("token"))

        // A null successBody turns into NoAllowanceAvailableException, so a failed or empty
        // allowance response stops the use case before any payment method is looked up.
        val allowance = userInfoRepository.getAllowance(
            UserInfoParameters(usernameOrEmail, token, country),
            CachePolicy(CachePolicy.Type.ALWAYS)
        ).successBody ?: return CompletableResult.Error(NoAllowanceAvailableException())

        val restaurantAvailablePaymentMethods = getRestaurantPaymentMethods(params.restaurantId, country)
        // Select an online payment method available at the restaurant.
        // The currently selected payment method is preferred if it is online, otherwise the first online one is taken
        val selectedPaymentMethodId = paymentMethodRepository.getSelectedPaymentMethodId()
        // Example: saved id "b", restaurant methods [a online, b offline, c online]. "b" matches
        // but fails takeIf, so the fallback takes the first online one, "a". If "b" were online it
        // would be kept even though "a" comes first.
        val onlinePaymentMethodIdToSelect =
            restaurantAvailablePaymentMethods.firstOrNull { it.id == selectedPaymentMethodId }?.takeIf { it.isOnlinePaymentMethod() }?.id
                ?: restaurantAvailablePaymentMethods.firstOrNull { it.isOnlinePaymentMethod() }?.id

        return if (onlinePaymentMethodIdToSelect != null) {
            // Saving only on change leaves an already valid selection untouched; the save happens
            // before the allowance is recorded.
            if (onlinePaymentMethodIdToSelect != selectedPaymentMethodId) {
                paymentMethodRepository.saveSelectedPaymentMethodId(onlinePaymentMethodIdToSelect)
            }

            // Select allowance and set its payment method
            allowanceRepository.setSelectedAllowance(
                params.restaurantId,
                allowance.id,
                allowance.allowancePaymentMethodId
            )
            CompletableResult.Completed
        } else {
            // Also reached when the restaurant lookup fails or lists no ids, because the helper
            // then returns an empty list; nothing is saved in this branch.
            CompletableResult.Error(IllegalStateException("Can not select allowance if restaurant has no online payment method"))
        }
    }

    /**
     * Turns the restaurant's payment method ids into full PaymentMethod objects in the
     * restaurant's order. Ids missing from the country-wide list are dropped by mapNotNull. A null
     * payment list, restaurant or id list gives an empty list.
     */
    private suspend fun getRestaurantPaymentMethods(restaurantId: String, country: Country): List<PaymentMethod> {
        val language = configRepository.currentLanguage
        val allPaymentMethods = paymentMethodRepository.getPaymentMethods(
            PaymentMethodsParameters(
                country.isoCode,
                language.iso,
                country.recurringPaymentsEnabled
            )
        )
        val restaurant = restaurantRepository.get(
            RestaurantParameters(
                restaurantId,
                language
            )
        ).successBody
        return restaurant?.restaurant?.paymentMethodsIds?.mapNotNull { pmId ->
            allPaymentMethods?.firstOrNull { it.id == pmId }
        } ?: emptyList()
    }

    data class Parameters(val restaurantId: String)
}
