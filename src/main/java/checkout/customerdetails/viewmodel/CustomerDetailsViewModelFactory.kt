/*
 * Builds CustomerDetailsViewModel instances for the lifecycle ViewModelProvider from dependencies
 * supplied by injection. The factory holds each collaborator once and hands the same instances to
 * every view model it creates. Any state those objects keep is therefore shared between view
 * models made by one factory. Only the SavedStateHandle is new for each creation.
 */
package checkout.customerdetails.viewmodel

import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.repository.CheckoutRepository
import app.consumer.repository.ConsumerRepository
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import app.format.MoneyFormatter
import app.preferences.AppPreferences
import app.userlocation.UserLocationProvider
import checkout.customerdetails.mapper.CheckoutErrorMapper
import checkout.customerdetails.mapper.CustomerDetailsMapper
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper
import checkout.customerdetails.mapper.IdVerificationFlagProvider
import checkout.customerdetails.mapper.IdVerificationStateMapper
import checkout.features.CheckoutFeatures
import checkout.tracking.CheckoutTracker
import googlepay.GooglePayPaymentsUtil
import config.CountryCode
import app.location.bestaddress.AddressSuggestion
import app.basket4.BasketStore
import app.pridato.CheckoutAnalytics
import app.pridato.TrackingComponents
import app.checkout6.CheckoutUseCases
import app.datetime.Clock2
import address.format.CountryVisibilityFlag
import checkout.logging.CheckoutLogger
import auth.AuthStateProvider
import app.payment.PaymentDataStore

/**
 * Some constructor parameter names differ from the view model's parameter names, so create wires
 * them with explicit named arguments. For example, checkoutHandler becomes paymentTracking,
 * trackingHandler becomes checkoutAnalytics and displayCustomerDetailsErrorMapper becomes
 * customerDetailsErrorRennoRio. Adding a dependency needs both a constructor parameter here and a
 * matching named argument in create.
 */
class CustomerDetailsViewModelFactory @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val consumerRepository: ConsumerRepository,
    private val checkoutDispatcherData: CheckoutDispatcherData,
    private val checkoutFeatures: CheckoutFeatures,
    private val displayCustomerDetailsMapper: DisplayCustomerDetailsMapper,
    private val bestAddressPicker: AddressSuggestion,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val displayCustomerDetailsErrorMapper: CheckoutErrorMapper,
    private val authStateProvider: AuthStateProvider,
    private val checkoutEventTracker: CheckoutTracker,
    private val trackingHandler: CheckoutAnalytics,
    private val checkoutLogger: CheckoutLogger,
    private val basketCache: BasketStore,
    private val countryCode: CountryCode,
    private val locationService: UserLocationProvider,
    private val moneyFormatter: MoneyFormatter,
    private val renvaLioPreferences: AppPreferences,
    private val checkoutHandler: TrackingComponents,
    private val checkoutUseCase: CheckoutUseCases,
    private val timeProvider: Clock2,
    private val legacyJeCountriesConfiguration: CountryVisibilityFlag,
    private val resolveDisableDateOfBirthVerification: IdVerificationFlagProvider,
    private val displayDataMapper: CustomerDetailsMapper,
    private val updateIdVerificationState: IdVerificationStateMapper,
    private val paymentDataStore: PaymentDataStore
) : ViewModelProvider.Factory {

    // modelClass is never read, so whatever class is requested, the result is a
    // CustomerDetailsViewModel. The cast to T is unchecked because of type erasure. A caller that
    // asks for another ViewModel type gets a ClassCastException only where it uses the result as
    // that type. Each call passes a new, empty SavedStateHandle rather than one from the
    // framework, so the view model starts with no saved keys.
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CustomerDetailsViewModel(
        savedStateHandle = SavedStateHandle(),
        checkoutRepository = checkoutRepository,
        consumerRepository = consumerRepository,
        dispatcherData = checkoutDispatcherData,
        checkoutFeatures = checkoutFeatures,
        addressSuggestion = bestAddressPicker,
        paymentTracking = checkoutHandler,
        checkoutUseCases = checkoutUseCase,
        googlePayPaymentUtil = googlePayPaymentsUtil,
        authStateProvider = authStateProvider,
        checkoutTracker = checkoutEventTracker,
        checkoutAnalytics = trackingHandler,
        checkoutLogger = checkoutLogger,
        basketStore = basketCache,
        selectedCountry = countryCode,
        userLocationData = locationService,
        moneyFormatter = moneyFormatter,
        renvaLioPreferences = renvaLioPreferences,
        clock = timeProvider,
        customerDetailsMapper = displayCustomerDetailsMapper,
        customerDetailsErrorRennoRio = displayCustomerDetailsErrorMapper,
        customerDetailsDisplayDataMapper = displayDataMapper,
        legacyJeCountriesConfiguration = legacyJeCountriesConfiguration,
        idVerificationFlagProvider = resolveDisableDateOfBirthVerification,
        idVerificationStateMapper = updateIdVerificationState,
        paymentDataStore = paymentDataStore
    ) as T
}
