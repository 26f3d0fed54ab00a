/*
 * Builds a PaymentComposition for one restaurant by reading data from many repositories and
 * passing it all to PaymentMapper. Subclasses supply each repository and mapper through the
 * abstract properties and call getPaymentComposition from their own use case logic. Language and
 * country are read first because the country feeds the server time, the payment method query, the
 * allowance lookup and the delivery details request. A missing country, menu, restaurant or
 * selected location throws, while the allowance, voucher, payment method selections, cash option
 * and delivery details may reach the mapper as null.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper

/**
 * Base class for classes that contain logic of generating a PaymentComposition domain object.
 */
abstract class PaymentResultUseCase<ParamType, ResultType> : ResultUseCase<ParamType, ResultType>() {

    /**
     * These dependencies are read by getPaymentComposition and its two private helpers, so a
     * subclass must have them all set before it calls that method.
     */
    protected abstract val paymentMapper: PaymentMapper
    protected abstract val languageRepository: LanguageRepository
    protected abstract val countryRepository: CountryRepository
    protected abstract val serverTimeRepository: ServerTimeRepository
    protected abstract val basketRepository: BasketRepository
    protected abstract val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
    protected abstract val menuRepository: MenuRepository
    protected abstract val restaurantRepository: RestaurantRepository
    protected abstract val allowanceRepository: AllowanceRepository
    protected abstract val userRepository: UserRepository
    protected abstract val userInfoRepository: UserInfoRepository
    protected abstract val voucherRepository: VoucherRepository
    protected abstract val voucherMapper: VoucherMapper
    protected abstract val paymentMethodRepository: PaymentMethodRepository
    protected abstract val cashCompositionRepository: CashCompositionRepository
    protected abstract val selectedLocationRepository: SelectedLocationRepository

    protected suspend fun getPaymentComposition(restaurantId: String): PaymentComposition {
        val language = languageRepository.getCurrentLanguage()
        // error() throws IllegalStateException, so the whole composition fails when no country is
        // available rather than continuing with partial data.
        val country = countryRepository.country ?: error("Error loading country")
        val serverTime = serverTimeRepository.getServerTime(country)

        val basket = basketRepository.getBasket(restaurantId)
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        val menuParameters = MenuParameters(restaurantId, language)
        // A failed menu response or one without a body throws here, the same as the restaurant
        // lookup below.
        val menu = menuRepository.get(menuParameters, true).successBody?.menu ?: error("Error loading menu")
        val restaurantParameters = RestaurantParameters(restaurantId, language)
        val restaurant = restaurantRepository.get(restaurantParameters).successBody?.restaurant ?: error("Error loading restaurant")
        // The allowance and voucher helpers return null instead of throwing, so a composition is
        // still produced when neither is selected.
        val selectedAllowance = getSelectedAllowance(country, restaurantId)
        val selectedVoucher = getSelectedVoucher(restaurantId)

        val selectedPaymentMethodId = paymentMethodRepository.getSelectedPaymentMethodId()
        // The payment method query depends on the country's ISO code, the language ISO code and
        // whether the country enables recurring payments.
        val paymentMethodParameters = PaymentMethodsParameters(country.isoCode, language.iso, country.recurringPaymentsEnabled)
        // A null list becomes empty, which also leaves selectedPaymentMethod null.
        val paymentMethods = paymentMethodRepository.getPaymentMethods(paymentMethodParameters)
            .orEmpty()
        // Payment method ids are matched as strings against the stored selected id. If the stored
        // selection is absent or no longer listed, no method is selected and every later selection
        // derived from it is null.
        val selectedPaymentMethod = paymentMethods.firstOrNull { paymentMethod -> paymentMethod.id == selectedPaymentMethodId }
        val subPaymentMethods = selectedPaymentMethod?.subPaymentMethods()
        // A sub method is looked up only when a method is selected and it has sub methods. The
        // stored name for that method id is then matched by equality, and any mismatch yields
        // null.
        val selectedSubPaymentMethod =
            if (selectedPaymentMethod != null && subPaymentMethods != null) {
                val selectedSubPaymentMethodName = paymentMethodRepository.getSelectedSubPayment(selectedPaymentMethod.id)
                subPaymentMethods.firstOrNull { subPaymentMethod -> subPaymentMethod.name == selectedSubPaymentMethodName }
            } else {
                null
            }

        // Only when amount selection is enabled for the selected payment method is the
        // selected cash option read from the cash composition repository
        val cashOption =
            selectedPaymentMethod?.takeIf { it.isAmountSelectionEnabled() }?.let {
                // For example, with a selected method whose amount selection is disabled,
                // cashOption stays null even if a cash option is stored for the restaurant.
                cashCompositionRepository.getSelectedCashOption(restaurantId)
            }

        // Get selected location, otherwise throws an exception
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: error("No location")
        val deliveryDetailsParameters = DeliveryDetailsParameters(countryIso = country.isoCode, language = language, restaurantId, selectedLocation)
        // Delivery details are optional. A non-success result passes null to the mapper instead of
        // throwing as the menu and restaurant lookups do.
        val deliveryDetails = (restaurantRepository.getDeliveryDetails(deliveryDetailsParameters).successValueOrNull)

        // Every value gathered above goes to the mapper in one call. Only basket, menu,
        // restaurant, server time, order mode and the payment method list are sure to come from a
        // completed lookup.
        return paymentMapper.mapToPaymentComposition(
            basket = basket,
            menu = menu,
            restaurant = restaurant,
            serverTime = serverTime,
            orderMode = orderMode,
            paymentMethods = paymentMethods,
            deliveryDetails = deliveryDetails,
            userSelectedPaymentMethod = selectedPaymentMethod,
            selectedCashAmount = cashOption,
            selectedSubPaymentMethod = selectedSubPaymentMethod,
            selectedAllowance = selectedAllowance,
            selectedVoucher = selectedVoucher,
        )
    }

    /**
     * Returns the user's allowance only when a selection is stored for the restaurant, the user is
     * logged in, and the fetched allowance matches that selection.
     */
    private suspend fun getSelectedAllowance(country: Country, restaurantId: String): Allowance? {
        val selectedAllowance = allowanceRepository.getSelectedAllowance(restaurantId) ?: return null
        val user = userRepository.user

        // The stored selection is checked before login, so a restaurant with no selection never
        // touches the user or user info repositories.
        if (!user.isLoggedIn) {
            return null
        }

        val userInfoParameters = UserInfoParameters(
            emailAddress = user.usernameOrEmail.toString(),
            token = user.token.toString(),
            country = country,
        )
        // The allowance is requested with the ALWAYS cache policy type.
        val cachePolicy = CachePolicy(type = CachePolicy.Type.ALWAYS)

        val allowance = userInfoRepository.getAllowance(userInfoParameters, cachePolicy).successBody

        // For example, a stored selection with allowanceId "A" and isSelected true returns a
        // fetched allowance with id "A". A fetched id of "B", or isSelected false, returns null.
        return allowance?.takeIf { it.id == selectedAllowance.allowanceId && selectedAllowance.isSelected }
    }

    private suspend fun getSelectedVoucher(restaurantId: String): Voucher? {
        // A restaurant with no stored voucher gives null, and otherwise the stored voucher is
        // converted to the domain Voucher by voucherMapper.
        return voucherRepository.getVoucher(restaurantId)?.let { voucherMapper.mapToDomain(it) }
    }
}
