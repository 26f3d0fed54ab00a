/*
 * Builds an OrderDetails for one of the user's current orders, along one of two paths picked by
 * the screen the request came from. From any screen other than checkout it loads the stored
 * details for the order's id from the order details repository, then adjusts the total, tracker
 * URL and order mode. From checkout it assembles a preview from the restaurant, menu, basket,
 * payment composition, delivery details and allowance data, with prices from
 * BasketTools.calculateAll. Both paths first need the current order and the country. Each path
 * returns Result.Error with a short message as soon as a required lookup comes back empty. Two
 * private helpers map basket products and their chosen additions into order-detail types, priced
 * for the resolved order mode.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.cart.BasketTools
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.deprecateddata.Choice
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.orZero
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Dependencies marked override fill properties declared by PaymentResultUseCase, whose
 * getPaymentComposition this class calls; the private ones are used only by execute.
 */
class GetOrderDetails @Inject constructor(
    override val basketRepository: BasketRepository,
    private val clientIdRepository: ClientIdsRepository,
    private val configRepository: ConfigRepository,
    override val countryRepository: CountryRepository,
    private val currentOrdersRepository: CurrentOrdersRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    override val menuRepository: MenuRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    override val restaurantRepository: RestaurantRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val userRepository: UserRepository,
    override val allowanceRepository: AllowanceRepository,
    override val userInfoRepository: UserInfoRepository,
    override val languageRepository: LanguageRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    override val voucherRepository: VoucherRepository,
    override val paymentMapper: PaymentMapper,
    override val voucherMapper: VoucherMapper
) : PaymentResultUseCase<GetOrderDetails.Parameters, OrderDetails>() {

    /**
     * Returns Success with the assembled details, or Error carrying a message (and the throwable,
     * when payment composition fails).
     */
    override suspend fun execute(params: Parameters): Result<OrderDetails> {
        // Both branches need the locally held order, looked up by its order number, so a missing
        // order ends the call before any branch runs.
        val order = currentOrdersRepository.getOrder(params.orderNumber)
            ?: return Result.Error("Current order not found.")
        val country = countryRepository.country
            ?: return Result.Error("Country not found.")

        // Every referral screen except CHECKOUT, for example ORDER_HISTORY, takes this path; it
        // needs the order's server id, so an order without one ends in an error.
        if (params.referralScreen != OrderDetailsReferralScreen.CHECKOUT) {

            // Get order details
            val orderId = order.orderId
                ?: return Result.Error("Order Id is required coming from Order History / Notification.")
            val user = userRepository.user
            val clientId = clientIdRepository.getClientId(country)
            // shouldRefresh picks the cache policy: true (the default) asks for REFRESH, false for
            // ALWAYS.
            val orderDetailsResult = orderDetailsRepository.get(
                OrderDetailsRequestParameters(user, orderId, clientId, country),
                if (params.shouldRefresh) {
                    CachePolicy(CachePolicy.Type.REFRESH)
                } else {
                    CachePolicy(CachePolicy.Type.ALWAYS)
                }
            )

            // A failed or empty response has no successBody, which ends the call with an error.
            val orderDetails = orderDetailsResult.successBody
                ?: return Result.Error("Could not get order details result.")

            // Opened from order history, the tracker URL comes from the locally held order; from
            // any other screen it comes from the fetched details.
            val trackerUrl = if (params.referralScreen === OrderDetailsReferralScreen.ORDER_HISTORY) {
                order.foodTrackerUrl
            } else {
                orderDetails.foodTrackerUrl
            }

            // A PICKUP order whose number the dine-in repository recognises is shown as DINE_IN;
            // every other mode is passed through unchanged.
            val orderMode = if (orderDetails.orderMode == OrderMode.PICKUP &&
                dineInOrderRepository.isDineInOrder(order.orderNumber)
            ) {
                OrderMode.DINE_IN
            } else {
                orderDetails.orderMode
            }

            // The shown total excludes the allowance and the voucher. For example, 25.00 with
            // takeawayPay 5.00 and voucher 2.50 gives 17.50. BigDecimal.subtract returns a new
            // value, hence the reassignments.
            var total = orderDetails.totalPrice
            total = total.subtract(orderDetails.takeawayPay)
            total = total.subtract(orderDetails.voucher)

            // Fields other than these four keep the values fetched from the server.
            val result = orderDetails.copy(
                orderInformation = order.orderInformation,
                totalPrice = total,
                foodTrackerUrl = trackerUrl,
                orderMode = orderMode
            )

            return Result.Success(result)
        } else { // Get order details preview coming from orderCheckout
            // The checkout preview has no stored record yet, so it is built from the current
            // basket and the repositories' present state.
            val serverTime = serverTimeRepository.getServerTime(country)
            val language = configRepository.currentLanguage

            val location = selectedLocationRepository.getSelectedLocation()
                ?: return Result.Error("Error getting location.")

            val restaurantResponse = restaurantRepository.get(
                RestaurantParameters(order.restaurantId, language)
            )
            // The restaurant and the menu are both required; a failed response or a missing body
            // returns an error.
            val restaurant = restaurantResponse.successBody?.restaurant
                ?: return Result.Error("Error getting restaurant.")

            val menuResponse = menuRepository.get(
                MenuParameters(order.restaurantId, language), true
            )
            val menu = (menuResponse.successBody)?.menu
                ?: return Result.Error("Error getting menu.")

            // The basket for the order's restaurant supplies both the product list and the input
            // to the price calculation.
            val basket = basketRepository.getBasket(order.restaurantId)

            // Any Throwable from getPaymentComposition becomes an Error. When the throwable has no
            // message, the text is the string "null", because toString is called on a nullable
            // String.
            val paymentComposition = try {
                getPaymentComposition(order.restaurantId)
            } catch (t: Throwable) {
                return Result.Error(t.message.toString(), t)
            }

            val selectedLocation = selectedLocationRepository.getSelectedLocation()
                ?: return Result.Error("Error getting location")

            // Unlike the other branch, the mode here comes from the repository's current
            // selection, with the same PICKUP to DINE_IN upgrade.
            val orderMode = if (orderModeAndOrderFlowRepository.orderMode == OrderMode.PICKUP &&
                dineInOrderRepository.isDineInOrder(order.orderNumber)
            ) {
                OrderMode.DINE_IN
            } else {
                orderModeAndOrderFlowRepository.orderMode
            }

            val products = basket.map {
                getOrderDetailsProductFromProduct(it, orderMode)
            }

            // For dine-in the note is the table info from the restaurant's dine-in details;
            // otherwise it is the delivery note stored for the location's delivery area and the
            // country. Either one falls back to an empty string.
            val deliveryNote = if (orderMode == OrderMode.DINE_IN) {
                dineInOrderDetailsRepository.getDineInOrderDetails(order.restaurantId)?.getTableInfo("")
                    ?: ""
            } else {
                deliveryNoteRepository.getDeliveryNote(location.deliveryAreaId, country.isoCode)
                    ?.deliveryNote ?: ""
            }

            // The second selected-location lookup is the one passed here; the first supplied the
            // deliveryAreaId for the note.
            val deliveryDetailsResponse = restaurantRepository.getDeliveryDetails(
                DeliveryDetailsParameters(country.isoCode, language, restaurant.id, selectedLocation)
            )

            // A failed delivery details call yields null, which is still passed on to the price
            // calculation rather than ending the call.
            val deliveryDetails = deliveryDetailsResponse.successValueOrNull

            // Every amount in the preview except the allowance comes from this result. The
            // discounts depend on server time and order mode, so the same basket can price
            // differently across calls.
            val prices = BasketTools.calculateAll(
                basket,
                orderMode,
                deliveryDetails,
                menu.getDiscounts(serverTime, orderMode),
                menu.plasticBag,
                paymentComposition
            )

            val usernameOrEmail = userRepository.user.usernameOrEmail
            val token = userRepository.user.token

            // The allowance stays null unless the user has both a username or email and a token.
            var updatedAllowance: Allowance? = null

            if (usernameOrEmail != null && token != null) {
                // Only an allowance stored for this restaurant and flagged as selected counts.
                val selectedAllowance =
                    allowanceRepository.getSelectedAllowance(order.restaurantId)?.takeIf {
                        it.isSelected
                    }
                val allowanceResponse = userInfoRepository.getAllowance(
                    UserInfoParameters(usernameOrEmail, token, country),
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )
                // The fetched allowance is kept only when its id equals the selected one's
                // allowanceId. When nothing is selected, the comparison is against null.
                updatedAllowance = allowanceResponse.successBody?.takeIf {
                    it.id == selectedAllowance?.allowanceId
                }
            }

            // The preview has no server record, so orderId is empty and tipping starts at
            // zero. Tipping is marked as off exactly when the restaurant does not allow it.
            return Result.Success(
                OrderDetails(
                    orderId = "",
                    orderNumber = order.orderNumber,
                    orderInformation = order.orderInformation,
                    restaurantId = order.restaurantId,
                    restaurantName = restaurant.name,
                    restaurantLogoUrl = restaurant.logoImageUrl,
                    products = products,
                    deliveryNote = deliveryNote,
                    deliveryAddress = order.deliveryAddress,
                    discount = prices.discountAmount,
                    takeawayPay = updatedAllowance?.amount ?: BigDecimal.ZERO,
                    voucher = prices.voucherReductionAmount?.amount.orZero(),
                    deliveryCost = prices.deliveryCostAmount?.amount.orZero(),
                    transactionCost = prices.transactionCostAmount.orZero(),
                    totalPrice = prices.total,
                    paymentMethodReference = order.paymentMethodId,
                    foodTrackerUrl = order.foodTrackerUrl,
                    foodTrackerSharableUrl = order.foodTrackerShareUrl,
                    orderMode = orderMode,
                    tippingStatus = OrderDetailsTippingStatus(
                        BigDecimal.ZERO,
                        !restaurant.allowsTipping
                    ),
                    tipDistributionPolicy = restaurant.tipDistributionPolicy,
                    date = order.date ?: serverTime.time,
                    isWebOrder = false
                )
            )
        }
    }

    /**
     * The product id is the selected size's id, or an empty string when that is null. The price
     * and every addition are priced for the given order mode.
     */
    private fun getOrderDetailsProductFromProduct(
        product: Product,
        orderMode: OrderMode
    ): OrderDetailsProduct {
        val productAdditions = product.selectedChoices.map {
            getOrderDetailsProductAdditionFromChoice(it, orderMode)
        }
        return OrderDetailsProduct(
            productId = product.selectedSize.sizeid ?: "",
            productName = product.name,
            productPrice = product.getPrice(orderMode),
            remark = product.remark,
            additions = productAdditions
        )
    }

    /**
     * Maps one chosen option into an addition, with its price for the given order mode.
     */
    private fun getOrderDetailsProductAdditionFromChoice(
        choice: Choice,
        orderMode: OrderMode
    ): OrderDetailsProductAddition {
        return OrderDetailsProductAddition(
            additionId = choice.choiceID,
            name = choice.name,
            price = choice.getPrice(orderMode)
        )
    }

    /**
     * orderNumber locates the current order, and referralScreen chooses the branch. shouldRefresh
     * is read only outside checkout, where it chooses the cache policy.
     */
    data class Parameters(
        val orderNumber: String,
        val referralScreen: OrderDetailsReferralScreen,
        val shouldRefresh: Boolean = true
    )
}
