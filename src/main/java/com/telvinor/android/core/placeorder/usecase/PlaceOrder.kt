package com.telvinor.android.core.placeorder.usecase

import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.AnalyticsTrackingCoordinatesMapper
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.isGooglePay
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl
import com.telvinor.android.repositories.config.country.getCurrencyCode
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.repository.placeorder.PlaceOrderParameters.RecurringPaymentStatus
import com.telvinor.android.repository.placeorder.PlaceOrderRepository
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import java.util.Date
import javax.inject.Inject
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus as SavedCredentialsStatus

/**
 * Places the order of the checkout for one restaurant: gathers what the checkout pages stored (personal details, delivery
 * address and note, order time, newsletter choice, basket, payment composition), checks the form, sends the order and keeps
 * it as the current order. A placement that needs the user first (the saved payment method's password, Google Pay data) or
 * that the server refuses fails with an [OrderPlacementError] as the cause.
 */
@Suppress("LongParameterList")
class PlaceOrder @Inject constructor(
    private val placeOrderRepository: PlaceOrderRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val restaurantRepository: RestaurantRepository,
    override val menuRepository: MenuRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepositoryImpl,
    private val dineInOrderRepository: DineInOrderRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    prefillAddressRepository: PrefillAddressRepository,
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val newsletterOptInRepository: NewsletterOptInRepository,
    override val basketRepository: BasketRepository,
    geocodeRepository: GeocodeRepository,
    override val countryRepository: CountryRepositoryImpl,
    override val languageRepository: LanguageRepositoryImpl,
    private val clientIdsRepository: ClientIdsRepository,
    override val voucherRepository: VoucherRepository,
    override val allowanceRepository: AllowanceRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    private val recurringPaymentRepository: RecurringPaymentRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    private val menuRulesRepository: MenuRulesRepository,
    inboxRepository: InboxRepository,
    private val currentOrdersRepository: CurrentOrdersRepository,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    newsletterSubscriptionMapper: NewsletterSubscriptionMapper,
    override val voucherMapper: VoucherMapper,
    override val paymentMapper: PaymentMapper,
    analyticsTrackingCoordinatesMapper: AnalyticsTrackingCoordinatesMapper,
    analyticsEmptyCoordinatesMethodMapper: AnalyticsEmptyCoordinatesMethodMapper,
    googleApiKey: String,
    featureManager: FeatureManager,
    trackingManager: TrackingManager,
    analyticsTitleManager: AnalyticsTitleManager,
    private val takeawayConfiguration: TakeawayConfiguration
) : PaymentResultUseCase<PlaceOrder.Parameters, PaymentStatusDomainModel>() {

    /** The checkout's restaurant, the saved payment method's password and the Google Pay data once asked for, the time chosen. */
    data class Parameters(
        val restaurantId: String,
        val recurringPaymentPassword: String?,
        val googlePayRequest: GooglePayRequestDomainModel?,
        val orderTime: String?
    )

    override suspend fun execute(params: Parameters): Result<PaymentStatusDomainModel> {
        val country = countryRepository.country ?: return Result.Error("no country")
        val language = languageRepository.getCurrentLanguage()
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return Result.Error("no location")
        val paymentComposition = try {
            getPaymentComposition(params.restaurantId)
        } catch (exception: IllegalStateException) {
            return Result.Error(exception.message)
        }
        // None where the voucher or allowance pays the whole order: it is reserved without one (PlaceOrderParameterMapper).
        val paymentMethod = paymentComposition.paymentMethod

        val personalDetails = (GetPersonalDetails(personalDetailsRepository, personalDetailsMapper, userRepository).execute()
            as Result.Success).value
        val deliveryAddress = if (orderMode == OrderMode.DELIVERY) {
            GetDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, countryRepository, deliveryAddressMapper)
                .execute().let { (it as? Result.Success)?.value }
        } else {
            null
        }
        val failedValidations = (personalDetailsValidator.validate(personalDetails) +
            deliveryAddress?.let { deliveryAddressValidator.validate(it, country) }.orEmpty())
            .filter { it.type == CheckoutFormValidation.Type.ERROR }
        if (failedValidations.isNotEmpty()) {
            return Result.Error(cause = OrderPlacementError.Validation.Form(failedValidations.toSet()))
        }
        if (orderMode == OrderMode.DELIVERY && deliveryAddress == null) return Result.Error("no delivery address")

        // A method whose credentials are stored is paid with them (asking for the password where the server wants it);
        // a method the user chose to save is saved with this order.
        val savedCredentials = GetRecurringPaymentsStatus(recurringPaymentRepository, countryRepository, userRepository, clientIdsRepository)
            .execute().let { (it as? Result.Success)?.value?.get(paymentMethod?.id) }
        if (paymentMethod != null && savedCredentials == SavedCredentialsStatus.AUTHENTICATION_REQUIRED && params.recurringPaymentPassword == null) {
            return Result.Error(cause = OrderPlacementError.RecurringPaymentAuthenticationRequired(paymentMethod.id))
        }
        val recurringPaymentStatus = when {
            savedCredentials != null -> RecurringPaymentStatus.USE_SAVED_CREDENTIALS
            paymentMethod != null && recurringPaymentRepository.getSavedRecurringPaymentId() == paymentMethod.id -> RecurringPaymentStatus.SAVE_CREDENTIALS
            else -> RecurringPaymentStatus.NONE
        }

        if (paymentMethod?.isGooglePay() == true && params.googlePayRequest == null) {
            val totalPrice = orderTotal(params.restaurantId) ?: return Result.Error("no order total")
            return Result.Error(
                cause = OrderPlacementError.GooglePayDataRequired(
                    country.countryInternalCode, country.isoCode, totalPrice, getCurrencyCode(country), country.platformName
                )
            )
        }

        val user = userRepository.user
        val ageRestrictions = GetAgeRestrictionsForBasket(menuRulesRepository, countryRepository, basketRepository)
            .execute(GetAgeRestrictionsForBasket.Parameters(params.restaurantId)).let { (it as? Result.Success)?.value }.orEmpty()
        // A dine-in order's note is where the customer sits, as the checkout's dine-in section keeps it (GUESS).
        val deliveryNote = if (orderMode == OrderMode.DINE_IN) {
            DeliveryNote(dineInOrderDetailsRepository.getDineInOrderDetails(params.restaurantId)?.getTableInfo("").orEmpty(), false, false)
        } else GetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository).execute()
            .let { (it as? Result.Success)?.value }
        val parameters = PlaceOrderParameters(
            restaurantId = params.restaurantId,
            personalDetails = personalDetails,
            deliveryAddress = deliveryAddress,
            orderTime = params.orderTime ?: checkoutOrderTimeRepository.getCurrentOrderTime(params.restaurantId),
            deliveryNote = deliveryNote,
            subscribeToNewsletter = newsletterOptInRepository.getOptInState() ?: false,
            orderedProducts = basketRepository.getBasket(params.restaurantId).map { product ->
                PlaceOrderParameters.OrderedProduct(
                    product.selectedSize?.sizeid ?: product.id,
                    product.selectedChoices.map { it.choiceID },
                    product.remark
                )
            },
            country = country,
            language = language,
            clientId = if (user.isLoggedIn) null else clientIdsRepository.clientId,
            paymentComposition = paymentComposition,
            firebaseToken = firebaseTokenRepository.getToken().orEmpty(),
            latitude = selectedLocation.latitude,
            longitude = selectedLocation.longitude,
            googlePlaceId = selectedLocation.googlePlaceId,
            deliveryAreaId = selectedLocation.deliveryAreaId,
            applicationId = takeawayConfiguration.applicationId.orEmpty(),
            user = user,
            recurringPaymentPassword = params.recurringPaymentPassword,
            orderMode = orderMode,
            useRecurringPayment = recurringPaymentStatus,
            // The allowance pays the order up to its amount.
            takeawayPayAmount = paymentComposition.selectedAllowance?.allowance?.amount?.let { amount ->
                orderTotal(params.restaurantId)?.let { amount.min(it) } ?: amount
            },
            takeawayPayReference = allowanceRepository.getSelectedAllowance(params.restaurantId)
                ?.let { allowanceRepository.getAllowanceReference(it.allowanceId) },
            ageRestrictions = ageRestrictions,
            googlePayRequestData = params.googlePayRequest
        )

        val result = try {
            placeOrderRepository.placeOrder(parameters)
        } catch (error: OrderPlacementError) {
            return Result.Error(error.message, error)
        }
        if (!user.isLoggedIn && result.clientId.isNotEmpty()) clientIdsRepository.clientId = result.clientId
        currentOrdersRepository.saveOrder(
            Order(
                orderId = null,
                orderNumber = result.orderNumber,
                orderInformation = result.orderInformation,
                foodTrackerUrl = result.foodTrackerUrl,
                foodTrackerShareUrl = result.foodTrackerShareUrl,
                clientId = result.clientId,
                adjustClientId = result.adjustClientId,
                restaurantId = params.restaurantId,
                paymentMethodId = paymentMethod?.id.orEmpty(),
                isRecurringPayment = recurringPaymentStatus == RecurringPaymentStatus.USE_SAVED_CREDENTIALS,
                deliveryAddress = deliveryAddress,
                date = Date()
            )
        )
        if (orderMode == OrderMode.DINE_IN) dineInOrderRepository.saveDineInOrder(result.orderNumber)
        return Result.Success(result.paymentStatus)
    }

    private suspend fun orderTotal(restaurantId: String) = GetOrderTotal(
        countryRepository, basketRepository, restaurantRepository, selectedLocationRepository, languageRepository,
        orderModeAndOrderFlowRepository, menuRepository, serverTimeRepository, paymentMethodRepository,
        cashCompositionRepository, allowanceRepository, userRepository, userInfoRepository, voucherRepository,
        paymentMapper, voucherMapper
    ).execute(GetOrderTotal.Parameters(restaurantId)).let { (it as? Result.Success)?.value }
}
