/*
 * Dagger factory that builds the CustomerDetailsViewModel returned by CheckoutModule's
 * provideCheckoutPresenter from twenty-five dependencies. The constructor only stores one Provider
 * per dependency. get() resolves all of them left to right in field order and passes them to the
 * static provide, which forwards them unchanged to the module and throws NullPointerException on a
 * null result. Several inputs are types that sibling factories in this package produce, such as
 * CheckoutDispatcherData, CheckoutFeatures, AddressSuggestion, GooglePayPaymentsUtil,
 * CheckoutTracker and Clock2.
 */
package app.checkout3;

import address.format.CountryVisibilityFlag;
import address.suggestion.AddressSuggestion;
import app.basket4.BasketStore;
import app.checkout.repository.CheckoutRepository;
import app.checkout6.CheckoutUseCases;
import app.pridato.CheckoutAnalytics;
import app.pridato.TrackingComponents;
import app.consumer.repository.ConsumerRepository;
import app.datetime.Clock2;
import app.format.MoneyFormatter;
import app.preferences.AppPreferences;
import app.userlocation.UserLocationProvider;
import auth.AuthStateProvider;
import checkout.customerdetails.mapper.CheckoutErrorMapper;
import checkout.customerdetails.mapper.CustomerDetailsMapper;
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper;
import checkout.customerdetails.mapper.IdVerificationFlagProvider;
import checkout.customerdetails.mapper.IdVerificationStateMapper;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel;
import checkout.features.CheckoutFeatures;
import checkout.googlepay.GooglePayPaymentsUtil;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutTracker;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.data.PaymentDataStore;

public final class CheckoutViewModelFactory implements Factory<CustomerDetailsViewModel> {
  /**
   * Like every field below, holds an unresolved Provider, and no dependency is fetched until get()
   * is called.
   */
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  /**
   * CheckoutDispatcherData is the type CheckoutDispatcherDataFactory builds from the Activity.
   */
  private final Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider;

  /**
   * CheckoutFeatures is the aggregate OrderCreatorFactory builds from twelve feature objects.
   */
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  /**
   * Supplies an AddressSuggestion, the type RequestContextFactory builds from an
   * AddressSearchTracker and an AddressSearchMapper.
   */
  private final Provider<AddressSuggestion> requestContextFactoryProvider;

  /**
   * Supplies TrackingComponents, passed to the module in the checkoutComponentsFactory position.
   */
  private final Provider<TrackingComponents> checkoutComponentsFactoryProvider;

  /**
   * Supplies CheckoutUseCases, passed as the module's seventh argument.
   */
  private final Provider<CheckoutUseCases> useCasesProvider;

  /**
   * GooglePayPaymentsUtil is the type GsonServiceFactory builds from the country code, a
   * WalletClient and Gson.
   */
  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  /**
   * CheckoutTracker is the type BasketServiceFactory builds, and the same type is also an input of
   * LocalizedStringsFactory.
   */
  private final Provider<CheckoutTracker> checkoutTrackerProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<BasketStore> basketStoreProvider;

  /**
   * CountryCode is also an input of ProviderFactory, GsonServiceFactory and RepositoryFactory.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<UserLocationProvider> userLocationProviderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Supplies AppPreferences, passed as the module's seventeenth argument.
   */
  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  /**
   * Clock2 is the type SchedulerFactory supplies through provideTimeProvider, not the
   * java.time.Clock that ClockFactory supplies.
   */
  private final Provider<Clock2> clockProvider;

  /**
   * Supplies a DisplayCustomerDetailsMapper, separate from the CustomerDetailsMapper held two
   * fields below.
   */
  private final Provider<DisplayCustomerDetailsMapper> customerDetailsRennoRioProvider;

  private final Provider<CheckoutErrorMapper> checkoutErrorMapperProvider;

  private final Provider<CustomerDetailsMapper> customerDetailsMapperProvider;

  /**
   * Supplies a CountryVisibilityFlag, passed in the countryCodeValidator position.
   */
  private final Provider<CountryVisibilityFlag> countryCodeValidatorProvider;

  /**
   * IdVerificationFlagProvider and the IdVerificationStateMapper from the next field are passed
   * side by side as the twenty-third and twenty-fourth arguments.
   */
  private final Provider<IdVerificationFlagProvider> idVerificationFlagProviderProvider;

  private final Provider<IdVerificationStateMapper> idVerificationStateMapperProvider;

  /**
   * PaymentDataStore is the last argument, so adding a dependency means extending the fields,
   * constructor, get() and provide together in matching positions.
   */
  private final Provider<PaymentDataStore> paymentDataStoreProvider;

  /**
   * Stores the providers in the order the module method takes them, and calls none of them.
   */
  public CheckoutViewModelFactory(Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<ConsumerRepository> consumerRepositoryProvider, Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider, Provider<CheckoutFeatures> checkoutFeaturesProvider, Provider<AddressSuggestion> requestContextFactoryProvider, Provider<TrackingComponents> checkoutComponentsFactoryProvider, Provider<CheckoutUseCases> useCasesProvider, Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<CheckoutTracker> checkoutTrackerProvider, Provider<CheckoutAnalytics> checkoutAnalyticsProvider, Provider<CheckoutLogger> checkoutLoggerProvider, Provider<BasketStore> basketStoreProvider, Provider<CountryCode> countryCodeProvider, Provider<UserLocationProvider> userLocationProviderProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<AppPreferences> renvaLioPreferencesProvider, Provider<Clock2> clockProvider, Provider<DisplayCustomerDetailsMapper> customerDetailsRennoRioProvider, Provider<CheckoutErrorMapper> checkoutErrorMapperProvider, Provider<CustomerDetailsMapper> customerDetailsMapperProvider, Provider<CountryVisibilityFlag> countryCodeValidatorProvider, Provider<IdVerificationFlagProvider> idVerificationFlagProviderProvider, Provider<IdVerificationStateMapper> idVerificationStateMapperProvider, Provider<PaymentDataStore> paymentDataStoreProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.checkoutDispatcherDataProvider = checkoutDispatcherDataProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.requestContextFactoryProvider = requestContextFactoryProvider;
    this.checkoutComponentsFactoryProvider = checkoutComponentsFactoryProvider;
    this.useCasesProvider = useCasesProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.checkoutTrackerProvider = checkoutTrackerProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.basketStoreProvider = basketStoreProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.userLocationProviderProvider = userLocationProviderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.clockProvider = clockProvider;
    this.customerDetailsRennoRioProvider = customerDetailsRennoRioProvider;
    this.checkoutErrorMapperProvider = checkoutErrorMapperProvider;
    this.customerDetailsMapperProvider = customerDetailsMapperProvider;
    this.countryCodeValidatorProvider = countryCodeValidatorProvider;
    this.idVerificationFlagProviderProvider = idVerificationFlagProviderProvider;
    this.idVerificationStateMapperProvider = idVerificationStateMapperProvider;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
  }

  @Override
  public CustomerDetailsViewModel get() {
    // Resolves every provider once per call, left to right as Java evaluates arguments, so a
    // provider that throws stops the build before the module is reached; each call also makes a
    // fresh module call because nothing is cached here.
    return provide(checkoutRepositoryProvider.get(), consumerRepositoryProvider.get(), checkoutDispatcherDataProvider.get(), checkoutFeaturesProvider.get(), requestContextFactoryProvider.get(), checkoutComponentsFactoryProvider.get(), useCasesProvider.get(), googlePayPaymentsUtilProvider.get(), authStateProviderProvider.get(), checkoutTrackerProvider.get(), checkoutAnalyticsProvider.get(), checkoutLoggerProvider.get(), basketStoreProvider.get(), countryCodeProvider.get(), userLocationProviderProvider.get(), moneyFormatterProvider.get(), renvaLioPreferencesProvider.get(), clockProvider.get(), customerDetailsRennoRioProvider.get(), checkoutErrorMapperProvider.get(), customerDetailsMapperProvider.get(), countryCodeValidatorProvider.get(), idVerificationFlagProviderProvider.get(), idVerificationStateMapperProvider.get(), paymentDataStoreProvider.get());
  }

  /**
   * Static and stateless, so a caller already holding the twenty-five values can build the view
   * model without any Provider.
   */
  public static CustomerDetailsViewModel provide(CheckoutRepository checkoutRepository,
      ConsumerRepository consumerRepository, CheckoutDispatcherData checkoutDispatcherData,
      CheckoutFeatures checkoutFeatures, AddressSuggestion requestContextFactory,
      TrackingComponents checkoutComponentsFactory, CheckoutUseCases useCases,
      GooglePayPaymentsUtil googlePayPaymentsUtil, AuthStateProvider authStateProvider,
      CheckoutTracker checkoutTracker, CheckoutAnalytics checkoutAnalytics,
      CheckoutLogger checkoutLogger, BasketStore basketStore, CountryCode countryCode,
      UserLocationProvider userLocationProvider, MoneyFormatter moneyFormatter,
      AppPreferences renvaLioPreferences, Clock2 clock,
      DisplayCustomerDetailsMapper customerDetailsRennoRio, CheckoutErrorMapper checkoutErrorMapper, CustomerDetailsMapper customerDetailsMapper, CountryVisibilityFlag countryCodeValidator, IdVerificationFlagProvider idVerificationFlagProvider, IdVerificationStateMapper idVerificationStateMapper, PaymentDataStore paymentDataStore) {
    // Arguments are forwarded unchanged and in parameter order, and checkNotNullFromProvides turns
    // a null from provideCheckoutPresenter into a NullPointerException, so callers never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutPresenter(checkoutRepository, consumerRepository, checkoutDispatcherData, checkoutFeatures, requestContextFactory, checkoutComponentsFactory, useCases, googlePayPaymentsUtil, authStateProvider, checkoutTracker, checkoutAnalytics, checkoutLogger, basketStore, countryCode, userLocationProvider, moneyFormatter, renvaLioPreferences, clock, customerDetailsRennoRio, checkoutErrorMapper, customerDetailsMapper, countryCodeValidator, idVerificationFlagProvider, idVerificationStateMapper, paymentDataStore));
  }
}
