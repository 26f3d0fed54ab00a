/*
 * Wires the checkout customer-details screen for Dagger, assembling CustomerDetailsViewModel from
 * repositories, a bundled CheckoutFeatures, Google Pay and PayPal helpers, trackers and
 * formatters. The hosting Activity's intent supplies the dispatcher data, and the Application
 * supplies the Wallet PaymentsClient that feeds GooglePayPaymentsUtil. The one CheckoutFeatures
 * provider feeds the error handler, the marketing use case and the view model. Providers marked
 * @CheckoutScope keep one instance per scoped component: the persistence, PayPal facade, payment
 * logger, checkout tracker and purchase tracker. Every other provider builds a new object on each
 * injection.
 */
package app.checkout3

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Parcelable
import app.address3.AddressSearchMapper
import app.location.bestaddress.AddressSuggestion
import app.addresssearch.tracking.AddressSearchTracker
import app.ageverification.AgeVerificationDataStore
import app.ageverification.AgeVerificationRepository
import app.analytics2.AnalyticsListener
import auth.AuthStateProvider
import app.basket4.BasketStore
import app.checkout.repository.CheckoutRepository
import app.checkout6.CheckoutUseCases
import app.checkout6.MarketingCheckboxUseCase
import app.checkout6.PayPalController
import app.pridato.CheckoutAnalytics
import app.pridato.TrackingComponents
import app.consumer.repository.ConsumerRepository
import app.datetime.Clock2
import app.feature.ApprovedAgeVerificationFeature
import app.feature.AgeVerificationCacheFeature
import app.feature.AuCheckoutAddressFeature
import app.feature.CheckoutOneAppGate
import app.feature.MarketingConsentGate
import app.format.MoneyFormatter
import app.payment.PaymentDataStore
import app.payment.tracking.OrderCountData
import app.payment.tracking.PaymentEventLogger
import app.payment.tracking.PaymentEventLogging
import app.payment.tracking.PurchaseTracker
import app.payment.tracking.TransactionEventFactory
import app.paypal.checkout.PayPalPaymentsFacade
import persistence.KeyValuePersistence
import app.preferences.AppPreferences
import app.preferences.marketing.SetMarketingPreferencesUseCase
import app.garsatia.GarsatiaIdProvider
import reporting.ReportSink
import app.userlocation.UserLocationProvider
import app.vouchers.factories.FormEventLogger
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import googlepay.GooglePayPaymentsUtil
import googlepay.PaymentsEnvironment
import errorhandling.CustomerDetailsErrorHandler
import checkout.customerdetails.mapper.CheckoutErrorMapper
import checkout.customerdetails.mapper.CustomerDetailsMapper
import checkout.customerdetails.mapper.DisplayBreakdownMapper
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper
import checkout.customerdetails.mapper.IdVerificationFlagProvider
import checkout.customerdetails.mapper.IdVerificationStateMapper
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import checkout.factories.PayPalFeature
import checkout.features.CheckoutDynamicDeliveryFeeFeature
import checkout.features.CheckoutFeatures
import checkout.features.CheckoutPaymentOptionsModalFeature
import checkout.features.CheckoutPaymentOptionsOrderApiCallFeature
import checkout.features.CheckoutSnowplowFeature
import checkout.features.CheckoutTippingFeature
import checkout.features.CheckoutVouchersFeature
import checkout.logging.CheckoutLogger
import checkout.tracking.CheckoutTracker
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import address.format.CountryOptionalFlag
import address.format.CountryVisibilityFlag
import address.format.MarketingConsentConfig
import address.format.MarketingConsentConfig.MarketingConsentInfo
import address.format.PostalCodeValidationMessage
import config.CountryCode
import java.time.Clock
import dagger.Module
import dagger.Provides

/**
 * Declared as an object, so Dagger calls these provider functions without creating a module
 * instance; unscoped providers run again for every injection site.
 */
@Module
object CheckoutModule {

    /**
     * Binds the AddressSuggestion the view model receives as bestAddressPicker.
     */
    @Provides
    fun provideAddressPicker(
        locationEventTracker: AddressSearchTracker,
        addressPickerConfiguration: AddressSearchMapper,
    ): AddressSuggestion {
        // The mapper returns a factory function; the picker is built from it with the tracker, so
        // the concrete AddressSuggestion depends on what get() yields at provide
        // time.
        return addressPickerConfiguration.get().invoke(locationEventTracker)
    }

    @Provides
    fun provideDispatcherData(activity: Activity): CheckoutDispatcherData {
        // Both !! operators throw NullPointerException when the intent has no extras or nothing
        // under this key, so the activity must be started with these params before anything that
        // depends on the view model is injected.
        val data: Parcelable = activity.intent.extras!!.getParcelable("EXTRA_DISPATCHER_PARAMS")!!
        // Unchecked cast: a Parcelable of another type under the same key fails here with
        // ClassCastException instead of producing null.
        return data as CheckoutDispatcherData
    }

    /**
     * Receives the same CheckoutFeatures bundle built by provideCheckoutFeatures plus the
     * PostalCodeValidationMessage binding, passing all five arguments positionally to the
     * handler's constructor.
     */
    @Provides
    fun provideZipcodeErrorPresenter(
        resources: Resources,
        checkoutEventTracker: CheckoutTracker,
        checkoutLogger: CheckoutLogger,
        missingZipcodeErrorConfiguration: PostalCodeValidationMessage,
        checkoutFeatures: CheckoutFeatures
    ): CustomerDetailsErrorHandler {
        return CustomerDetailsErrorHandler(resources,
            checkoutEventTracker,
            checkoutLogger,
            missingZipcodeErrorConfiguration,
            checkoutFeatures)
    }

    /**
     * newBuilder leaves the injected Gson unchanged, so its other consumers keep their own naming
     * policy; only the copy reaches GooglePayPaymentsUtil.
     */
    @Provides
    fun provideGooglePayPaymentsUtil(
        countryCode: CountryCode,
        paymentsClient: PaymentsClient,
        gson: Gson
    ): GooglePayPaymentsUtil {
        // Copy of the shared Gson that keeps field names exactly as declared
        val jsonSerializer = gson.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()
        return GooglePayPaymentsUtil(
            countryCode,
            paymentsClient,
            jsonSerializer
        )
    }

    /**
     * Unscoped, so each consumer gets its own repository built around the injected data store, a
     * Clock2 (new per injection, see provideTimeProvider) and the cache feature flag.
     */
    @Provides
    fun provideAgeVerificationRepository(
        ageVerificationDataStore: AgeVerificationDataStore,
        timeProvider: Clock2,
        checkoutAgeVerificationCacheEnabledFeature: AgeVerificationCacheFeature
    ): AgeVerificationRepository {
        return AgeVerificationRepository(
            ageVerificationDataStore,
            timeProvider,
            checkoutAgeVerificationCacheEnabledFeature
        )
    }

    /**
     * The consent info comes from provideMarketingConsentInfo, so which consent text or rules
     * apply follows the injected CountryCode.
     */
    @Provides
    fun provideMarketingConsentUseCase(
        checkoutFeatures: CheckoutFeatures,
        marketingConsentInfo: MarketingConsentInfo,
        setMarketingPreferencesUseCase: SetMarketingPreferencesUseCase,
        checkoutLogger: CheckoutLogger
    ): MarketingCheckboxUseCase {
        return MarketingCheckboxUseCase(
            checkoutFeatures,
            marketingConsentInfo,
            setMarketingPreferencesUseCase,
            checkoutLogger
        )
    }

    @Provides
    fun provideMarketingConsentInfo(
        countryCode: CountryCode
    ): MarketingConsentInfo {
        // A new MarketingConsentConfig is built per call and immediately reduced to its value for
        // this country; nothing of the config object is kept.
        return MarketingConsentConfig(countryCode).value()
    }

    /**
     * Gathers twelve separate feature flags into one object so the error handler, marketing use
     * case and view model take a single dependency; arguments are positional, so their order must
     * match the CheckoutFeatures constructor.
     */
    @Provides
    fun provideCheckoutFeatures(
        payPalFeature: PayPalFeature,
        marketingConsentFeature: MarketingConsentGate,
        checkoutPaymentOptionsOrderApiCallFeature: CheckoutPaymentOptionsOrderApiCallFeature,
        payPalSdkConfiguration: CountryOptionalFlag,
        checkoutTippingFeature: CheckoutTippingFeature,
        checkoutOneAppFeature: CheckoutOneAppGate,
        checkoutAddressAuFeature: AuCheckoutAddressFeature,
        checkoutPaymentOptionModalFeature: CheckoutPaymentOptionsModalFeature,
        approvedAgeVerificationFeature: ApprovedAgeVerificationFeature,
        dynamicDeliveryFeeFeature: CheckoutDynamicDeliveryFeeFeature,
        checkoutVouchersFeature: CheckoutVouchersFeature,
        checkoutSnowplowFeature: CheckoutSnowplowFeature,
    ): CheckoutFeatures {
        return CheckoutFeatures(
            payPalFeature,
            marketingConsentFeature,
            checkoutPaymentOptionsOrderApiCallFeature,
            payPalSdkConfiguration,
            checkoutTippingFeature,
            checkoutOneAppFeature,
            checkoutAddressAuFeature,
            checkoutPaymentOptionModalFeature,
            approvedAgeVerificationFeature,
            dynamicDeliveryFeeFeature,
            checkoutVouchersFeature,
            checkoutSnowplowFeature
        )
    }

    /**
     * Unscoped, so each injection gets a new view model; it depends on provideDispatcherData and
     * therefore fails with the same exceptions when the launch intent lacks the dispatcher params.
     */
    @Provides
    fun provideCheckoutPresenter(
        checkoutRepository: CheckoutRepository,
        consumerRepository: ConsumerRepository,
        checkoutDispatcherData: CheckoutDispatcherData,
        checkoutFeatures: CheckoutFeatures,
        bestAddressPicker: AddressSuggestion,
        checkoutHandler: TrackingComponents,
        checkoutUseCase: CheckoutUseCases,
        googlePayPaymentsUtil: GooglePayPaymentsUtil,
        authStateProvider: AuthStateProvider,
        checkoutEventTracker: CheckoutTracker,
        trackingHandler: CheckoutAnalytics,
        checkoutLogger: CheckoutLogger,
        basketCache: BasketStore,
        countryCode: CountryCode,
        locationService: UserLocationProvider,
        moneyFormatter: MoneyFormatter,
        renvaLioPreferences: AppPreferences,
        timeProvider: Clock2,
        displayCustomerDetailsMapper: DisplayCustomerDetailsMapper,
        displayCustomerDetailsErrorMapper: CheckoutErrorMapper,
        displayDataMapper: CustomerDetailsMapper,
        legacyJeCountriesConfiguration: CountryVisibilityFlag,
        resolveDisableDateOfBirthVerificationValue: IdVerificationFlagProvider,
        updateIdVerificationState: IdVerificationStateMapper,
        paymentDataStore: PaymentDataStore
    ): CustomerDetailsViewModel {
        // All twenty-five arguments are positional and must keep the constructor's order; swapping
        // two of the same type would compile unnoticed.
        return CustomerDetailsViewModel(
            checkoutRepository,
            consumerRepository,
            checkoutDispatcherData,
            checkoutFeatures,
            bestAddressPicker,
            checkoutHandler,
            checkoutUseCase,
            googlePayPaymentsUtil,
            authStateProvider,
            checkoutEventTracker,
            trackingHandler,
            checkoutLogger,
            basketCache,
            countryCode,
            locationService,
            moneyFormatter,
            renvaLioPreferences,
            timeProvider,
            displayCustomerDetailsMapper,
            displayCustomerDetailsErrorMapper,
            displayDataMapper,
            legacyJeCountriesConfiguration,
            resolveDisableDateOfBirthVerificationValue,
            updateIdVerificationState,
            paymentDataStore,
        )
    }

    /**
     * Scoped so every TransactionEventFactory in the component reads and writes one shared store,
     * backed by the Activity under the name checkout_data.
     */
    @Provides
    @CheckoutScope
    fun provideCheckoutDataPersistence(activity: Activity): KeyValuePersistence<OrderCountData> {
        return KeyValuePersistence(
            activity,
            "checkout_data"
        )
    }

    /**
     * Built from the Activity and kept once per scope, so PayPalController instances created from
     * it share one facade.
     */
    @Provides
    @CheckoutScope
    fun providePayPalPaymentsFacade(activity: Activity): PayPalPaymentsFacade {
        return PayPalPaymentsFacade(activity)
    }

    /**
     * Exposes PaymentEventLogger only through the PaymentEventLogging interface, wrapping the same
     * AnalyticsListener that the checkout and purchase trackers receive.
     */
    @Provides
    @CheckoutScope
    fun providePaymentTracker(eventLogger: AnalyticsListener): PaymentEventLogging {
        return PaymentEventLogger(eventLogger)
    }

    /**
     * Built from the Application context, not the Activity, and unscoped, so each injection of
     * PaymentsClient creates a new client.
     */
    @Provides
    fun providePaymentsClient(application: Application): PaymentsClient {
        // Wallet options set only the environment, taken from PaymentsEnvironment.DEFAULT_ENVIRONMENT, so
        // test versus production is fixed by that constant rather than by build input here.
        return Wallet.getPaymentsClient(
            application,
            Wallet.WalletOptions.Builder()
                .setEnvironment(PaymentsEnvironment.DEFAULT_ENVIRONMENT)
                .build()
        )
    }

    /**
     * The controller itself is unscoped, but its facade and payment tracker are the scope-shared
     * instances, so separate controllers act on one PayPal facade.
     */
    @Provides
    fun providePayPalUseCase(
        payPalMapper: DisplayBreakdownMapper,
        payPalPaymentsFacade: PayPalPaymentsFacade,
        garsatiaIdProvider: GarsatiaIdProvider,
        checkoutLogger: CheckoutLogger,
        paymentTracker: PaymentEventLogging,
        countryCode: CountryCode
    ): PayPalController {
        return PayPalController(
            payPalMapper,
            payPalPaymentsFacade,
            garsatiaIdProvider,
            checkoutLogger,
            paymentTracker,
            countryCode
        )
    }

    @Provides
    fun provideClock(): Clock {
        // The clock's zone is UTC, so dates or times derived from it through java.time ignore the
        // device time zone.
        return Clock.systemUTC()
    }

    /**
     * One tracker per scope, combining the shared analytics listener, form event logger and the
     * scoped PurchaseTracker from provideOrderEventLogger.
     */
    @Provides
    @CheckoutScope
    fun provideCheckoutEventTracker(
        eventLogger: AnalyticsListener,
        formEventTracker: FormEventLogger,
        orderEventLogger: PurchaseTracker
    ): CheckoutTracker {
        return CheckoutTracker(eventLogger, formEventTracker, orderEventLogger)
    }

    /**
     * Scoped, and it takes the factory built by provideTransactionEventFactory, so this tracker
     * keeps one factory for the life of the scope.
     */
    @Provides
    @CheckoutScope
    fun provideOrderEventLogger(
        transactionEventFactory: TransactionEventFactory,
        eventLogger: AnalyticsListener,
        facebookAnalyticsTool: ReportSink
    ): PurchaseTracker {
        return PurchaseTracker(transactionEventFactory, eventLogger, facebookAnalyticsTool)
    }

    /**
     * A new Clock2 per injection site; the age-verification repository and the view model each get
     * their own instance.
     */
    @Provides
    fun provideTimeProvider(): Clock2 {
        return Clock2()
    }

    /**
     * Unscoped, but the persistence passed in is the scope-shared one, so any factory built here
     * sees the same stored OrderCountData.
     */
    @Provides
    fun provideTransactionEventFactory(keyValuePersistenceHelper: KeyValuePersistence<OrderCountData>): TransactionEventFactory {
        return TransactionEventFactory(keyValuePersistenceHelper)
    }
}
