package app.checkout3;

import address.format.CountryVisibilityFlag;
import app.basket4.BasketStore;
import app.checkout.repository.CheckoutRepository;
import app.checkout6.CheckoutUseCases;
import app.consumer.repository.ConsumerRepository;
import app.datetime.Clock2;
import app.format.MoneyFormatter;
import app.location.bestaddress.AddressSuggestion;
import app.payment.PaymentDataStore;
import app.preferences.AppPreferences;
import app.pridato.CheckoutAnalytics;
import app.pridato.TrackingComponents;
import app.userlocation.UserLocationProvider;
import auth.AuthStateProvider;
import checkout.customerdetails.mapper.CheckoutErrorMapper;
import checkout.customerdetails.mapper.CustomerDetailsMapper;
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper;
import checkout.customerdetails.mapper.IdVerificationFlagProvider;
import checkout.customerdetails.mapper.IdVerificationStateMapper;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutTracker;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import googlepay.GooglePayPaymentsUtil;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CheckoutModule_ProvideCheckoutPresenterFactory implements Factory<CustomerDetailsViewModel> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<AddressSuggestion> bestAddressPickerProvider;

  private final Provider<TrackingComponents> checkoutHandlerProvider;

  private final Provider<CheckoutUseCases> checkoutUseCaseProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  private final Provider<CheckoutAnalytics> trackingHandlerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<UserLocationProvider> locationServiceProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<Clock2> timeProvider;

  private final Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider;

  private final Provider<CheckoutErrorMapper> displayCustomerDetailsErrorMapperProvider;

  private final Provider<CustomerDetailsMapper> displayDataMapperProvider;

  private final Provider<CountryVisibilityFlag> legacyJeCountriesConfigurationProvider;

  private final Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationValueProvider;

  private final Provider<IdVerificationStateMapper> updateIdVerificationStateProvider;

  private final Provider<PaymentDataStore> paymentDataStoreProvider;

  public CheckoutModule_ProvideCheckoutPresenterFactory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<AddressSuggestion> bestAddressPickerProvider,
      Provider<TrackingComponents> checkoutHandlerProvider,
      Provider<CheckoutUseCases> checkoutUseCaseProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<BasketStore> basketCacheProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<UserLocationProvider> locationServiceProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider, Provider<Clock2> timeProvider,
      Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider,
      Provider<CheckoutErrorMapper> displayCustomerDetailsErrorMapperProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<CountryVisibilityFlag> legacyJeCountriesConfigurationProvider,
      Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationValueProvider,
      Provider<IdVerificationStateMapper> updateIdVerificationStateProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.checkoutDispatcherDataProvider = checkoutDispatcherDataProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.bestAddressPickerProvider = bestAddressPickerProvider;
    this.checkoutHandlerProvider = checkoutHandlerProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.authStateProvider = authStateProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.timeProvider = timeProvider;
    this.displayCustomerDetailsMapperProvider = displayCustomerDetailsMapperProvider;
    this.displayCustomerDetailsErrorMapperProvider = displayCustomerDetailsErrorMapperProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
    this.legacyJeCountriesConfigurationProvider = legacyJeCountriesConfigurationProvider;
    this.resolveDisableDateOfBirthVerificationValueProvider = resolveDisableDateOfBirthVerificationValueProvider;
    this.updateIdVerificationStateProvider = updateIdVerificationStateProvider;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
  }

  @Override
  public CustomerDetailsViewModel get() {
    return provideCheckoutPresenter(checkoutRepositoryProvider.get(), consumerRepositoryProvider.get(), checkoutDispatcherDataProvider.get(), checkoutFeaturesProvider.get(), bestAddressPickerProvider.get(), checkoutHandlerProvider.get(), checkoutUseCaseProvider.get(), googlePayPaymentsUtilProvider.get(), authStateProvider.get(), checkoutEventTrackerProvider.get(), trackingHandlerProvider.get(), checkoutLoggerProvider.get(), basketCacheProvider.get(), countryCodeProvider.get(), locationServiceProvider.get(), moneyFormatterProvider.get(), renvaLioPreferencesProvider.get(), timeProvider.get(), displayCustomerDetailsMapperProvider.get(), displayCustomerDetailsErrorMapperProvider.get(), displayDataMapperProvider.get(), legacyJeCountriesConfigurationProvider.get(), resolveDisableDateOfBirthVerificationValueProvider.get(), updateIdVerificationStateProvider.get(), paymentDataStoreProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutPresenterFactory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<AddressSuggestion> bestAddressPickerProvider,
      Provider<TrackingComponents> checkoutHandlerProvider,
      Provider<CheckoutUseCases> checkoutUseCaseProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<BasketStore> basketCacheProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<UserLocationProvider> locationServiceProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider, Provider<Clock2> timeProvider,
      Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider,
      Provider<CheckoutErrorMapper> displayCustomerDetailsErrorMapperProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<CountryVisibilityFlag> legacyJeCountriesConfigurationProvider,
      Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationValueProvider,
      Provider<IdVerificationStateMapper> updateIdVerificationStateProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    return new CheckoutModule_ProvideCheckoutPresenterFactory(checkoutRepositoryProvider, consumerRepositoryProvider, checkoutDispatcherDataProvider, checkoutFeaturesProvider, bestAddressPickerProvider, checkoutHandlerProvider, checkoutUseCaseProvider, googlePayPaymentsUtilProvider, authStateProvider, checkoutEventTrackerProvider, trackingHandlerProvider, checkoutLoggerProvider, basketCacheProvider, countryCodeProvider, locationServiceProvider, moneyFormatterProvider, renvaLioPreferencesProvider, timeProvider, displayCustomerDetailsMapperProvider, displayCustomerDetailsErrorMapperProvider, displayDataMapperProvider, legacyJeCountriesConfigurationProvider, resolveDisableDateOfBirthVerificationValueProvider, updateIdVerificationStateProvider, paymentDataStoreProvider);
  }

  public static CustomerDetailsViewModel provideCheckoutPresenter(
      CheckoutRepository checkoutRepository, ConsumerRepository consumerRepository,
      CheckoutDispatcherData checkoutDispatcherData, CheckoutFeatures checkoutFeatures,
      AddressSuggestion bestAddressPicker, TrackingComponents checkoutHandler,
      CheckoutUseCases checkoutUseCase, GooglePayPaymentsUtil googlePayPaymentsUtil,
      AuthStateProvider authStateProvider, CheckoutTracker checkoutEventTracker,
      CheckoutAnalytics trackingHandler, CheckoutLogger checkoutLogger, BasketStore basketCache,
      CountryCode countryCode, UserLocationProvider locationService, MoneyFormatter moneyFormatter,
      AppPreferences renvaLioPreferences, Clock2 timeProvider,
      DisplayCustomerDetailsMapper displayCustomerDetailsMapper,
      CheckoutErrorMapper displayCustomerDetailsErrorMapper,
      CustomerDetailsMapper displayDataMapper, CountryVisibilityFlag legacyJeCountriesConfiguration,
      IdVerificationFlagProvider resolveDisableDateOfBirthVerificationValue,
      IdVerificationStateMapper updateIdVerificationState, PaymentDataStore paymentDataStore) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutPresenter(checkoutRepository, consumerRepository, checkoutDispatcherData, checkoutFeatures, bestAddressPicker, checkoutHandler, checkoutUseCase, googlePayPaymentsUtil, authStateProvider, checkoutEventTracker, trackingHandler, checkoutLogger, basketCache, countryCode, locationService, moneyFormatter, renvaLioPreferences, timeProvider, displayCustomerDetailsMapper, displayCustomerDetailsErrorMapper, displayDataMapper, legacyJeCountriesConfiguration, resolveDisableDateOfBirthVerificationValue, updateIdVerificationState, paymentDataStore));
  }
}
