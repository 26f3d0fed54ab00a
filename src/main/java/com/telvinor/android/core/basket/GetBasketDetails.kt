/*
 * Computes the totals for one restaurant's basket by gathering the country, payment composition,
 * basket, order mode, language, restaurant, menu, selected location, server time and delivery
 * details, then passing them to BasketTools.calculateAll. The lookups run in a fixed order because
 * later ones depend on earlier results: language feeds the restaurant and menu requests, the
 * country feeds server time, and the loaded restaurant's id feeds the delivery details request. A
 * missing country, restaurant, menu or location ends the call early with a Result.Error, so no
 * partial result is built.
 */
package com.telvinor.android.core.basket

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.cart.BasketTools
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.basket.BasketDetailsDomainModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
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
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The repositories and mappers override properties declared by PaymentResultUseCase.
 */
class GetBasketDetails @Inject constructor(
    override val countryRepository: CountryRepository,
    override val basketRepository: BasketRepository,
    override val restaurantRepository: RestaurantRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val languageRepository: LanguageRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    override val menuRepository: MenuRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    override val allowanceRepository: AllowanceRepository,
    override val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    override val voucherRepository: VoucherRepository,
    override val paymentMapper: PaymentMapper,
    override val voucherMapper: VoucherMapper,
) : PaymentResultUseCase<GetBasketDetails.Parameters, BasketDetailsDomainModel>() {
    /**
     * The with block puts restaurantId in scope; each return inside it exits execute itself with
     * the error.
     */
    override suspend fun execute(parameters: Parameters): Result<BasketDetailsDomainModel> =
        with(parameters) {
            val country = countryRepository.country ?: return Result.Error("No country")
            // Only this lookup is guarded, so an exception thrown here becomes a Result.Error
            // carrying its message, while exceptions from later calls propagate to the caller.
            val paymentComposition = try {
                getPaymentComposition(restaurantId)
            } catch (exception: Exception) {
                return Result.Error(exception.message)
            }
            val basket = basketRepository.getBasket(restaurantId)
            val orderMode = orderModeAndOrderFlowRepository.orderMode
            val language = languageRepository.getCurrentLanguage()

            // The restaurant is requested with the ALWAYS cache policy, in the current language.
            val restaurantResponse = restaurantRepository.get(
                args = RestaurantParameters(
                    restaurantId = restaurantId,
                    language = language
                ),
                cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
            )
            // A failed response and a response without a restaurant both end here with the same
            // error.
            val restaurant = restaurantResponse.successBody?.restaurant
                ?: return Result.Error("No restaurant")

            // The menu used for discounts and plastic bag gradation; the one in memory serves when
            // it is this restaurant's.
            val menuResponse = menuRepository.get(
                args = MenuParameters(restaurantId, language),
                tryWithoutRequest = true
            )

            // A failed menu request ends the call here, before the location or delivery details
            // are fetched.
            val menu = menuResponse.successBody?.menu ?: return Result.Error("No menu")

            val selectedLocation = selectedLocationRepository.getSelectedLocation()
                ?: return Result.Error("No location")

            // The server time for the country selects which menu discounts apply, together with
            // the order mode.
            val currentTime = serverTimeRepository.getServerTime(country)

            // This request uses the loaded restaurant's id, not the restaurantId parameter; its
            // failure does not abort, since successValueOrNull passes null on to the calculation.
            val deliveryDetailsResponse = restaurantRepository.getDeliveryDetails(
                DeliveryDetailsParameters(
                    country.isoCode,
                    language,
                    restaurant.id,
                    selectedLocation
                )
            )

            Result.Success(
                BasketTools.calculateAll(
                    basket = basket,
                    orderMode = orderMode,
                    deliveryDetails = deliveryDetailsResponse.successValueOrNull,
                    discounts = menu.getDiscounts(currentTime, orderMode),
                    plasticBag = menu.plasticBag,
                    paymentComposition = paymentComposition
                )
            )
        }

    /**
     * The restaurant id selects the basket, the restaurant, the menu and the payment composition.
     */
    data class Parameters(val restaurantId: String)
}
