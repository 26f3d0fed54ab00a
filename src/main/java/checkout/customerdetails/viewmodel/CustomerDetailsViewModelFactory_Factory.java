package checkout.customerdetails.viewmodel;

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
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutTracker;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CustomerDetailsViewModelFactory_Factory implements Factory<CustomerDetailsViewModelFactory> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider;

  private final Provider<AddressSuggestion> bestAddressPickerProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<CheckoutErrorMapper> displayCustomerDetailsErrorMapperProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  private final Provider<CheckoutAnalytics> trackingHandlerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<UserLocationProvider> locationServiceProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<TrackingComponents> checkoutHandlerProvider;

  private final Provider<CheckoutUseCases> checkoutUseCaseProvider;

  private final Provider<Clock2> timeProvider;

  private final Provider<CountryVisibilityFlag> legacyJeCountriesConfigurationProvider;

  private final Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationProvider;

  private final Provider<CustomerDetailsMapper> displayDataMapperProvider;

  private final Provider<IdVerificationStateMapper> updateIdVerificationStateProvider;

  private final Provider<PaymentDataStore> paymentDataStoreProvider;

  public CustomerDetailsViewModelFactory_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider,
      Provider<AddressSuggestion> bestAddressPickerProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<CheckoutErrorMapper> displayCustomerDetailsErrorMapperProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<BasketStore> basketCacheProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<UserLocationProvider> locationServiceProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<TrackingComponents> checkoutHandlerProvider,
      Provider<CheckoutUseCases> checkoutUseCaseProvider, Provider<Clock2> timeProvider,
      Provider<CountryVisibilityFlag> legacyJeCountriesConfigurationProvider,
      Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<IdVerificationStateMapper> updateIdVerificationStateProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.checkoutDispatcherDataProvider = checkoutDispatcherDataProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.displayCustomerDetailsMapperProvider = displayCustomerDetailsMapperProvider;
    this.bestAddressPickerProvider = bestAddressPickerProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.displayCustomerDetailsErrorMapperProvider = displayCustomerDetailsErrorMapperProvider;
    this.authStateProvider = authStateProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.checkoutHandlerProvider = checkoutHandlerProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.timeProvider = timeProvider;
    this.legacyJeCountriesConfigurationProvider = legacyJeCountriesConfigurationProvider;
    this.resolveDisableDateOfBirthVerificationProvider = resolveDisableDateOfBirthVerificationProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
    this.updateIdVerificationStateProvider = updateIdVerificationStateProvider;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
  }

  @Override
  public CustomerDetailsViewModelFactory get() {
    return newInstance(checkoutRepositoryProvider.get(), consumerRepositoryProvider.get(), checkoutDispatcherDataProvider.get(), checkoutFeaturesProvider.get(), displayCustomerDetailsMapperProvider.get(), bestAddressPickerProvider.get(), googlePayPaymentsUtilProvider.get(), displayCustomerDetailsErrorMapperProvider.get(), authStateProvider.get(), checkoutEventTrackerProvider.get(), trackingHandlerProvider.get(), checkoutLoggerProvider.get(), basketCacheProvider.get(), countryCodeProvider.get(), locationServiceProvider.get(), moneyFormatterProvider.get(), renvaLioPreferencesProvider.get(), checkoutHandlerProvider.get(), checkoutUseCaseProvider.get(), timeProvider.get(), legacyJeCountriesConfigurationProvider.get(), resolveDisableDateOfBirthVerificationProvider.get(), displayDataMapperProvider.get(), updateIdVerificationStateProvider.get(), paymentDataStoreProvider.get());
  }

  public static CustomerDetailsViewModelFactory_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CheckoutDispatcherData> checkoutDispatcherDataProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider,
      Provider<AddressSuggestion> bestAddressPickerProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<CheckoutErrorMapper> displayCustomerDetailsErrorMapperProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<BasketStore> basketCacheProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<UserLocationProvider> locationServiceProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<TrackingComponents> checkoutHandlerProvider,
      Provider<CheckoutUseCases> checkoutUseCaseProvider, Provider<Clock2> timeProvider,
      Provider<CountryVisibilityFlag> legacyJeCountriesConfigurationProvider,
      Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<IdVerificationStateMapper> updateIdVerificationStateProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    return new CustomerDetailsViewModelFactory_Factory(checkoutRepositoryProvider, consumerRepositoryProvider, checkoutDispatcherDataProvider, checkoutFeaturesProvider, displayCustomerDetailsMapperProvider, bestAddressPickerProvider, googlePayPaymentsUtilProvider, displayCustomerDetailsErrorMapperProvider, authStateProvider, checkoutEventTrackerProvider, trackingHandlerProvider, checkoutLoggerProvider, basketCacheProvider, countryCodeProvider, locationServiceProvider, moneyFormatterProvider, renvaLioPreferencesProvider, checkoutHandlerProvider, checkoutUseCaseProvider, timeProvider, legacyJeCountriesConfigurationProvider, resolveDisableDateOfBirthVerificationProvider, displayDataMapperProvider, updateIdVerificationStateProvider, paymentDataStoreProvider);
  }

  public static CustomerDetailsViewModelFactory newInstance(CheckoutRepository checkoutRepository,
      ConsumerRepository consumerRepository, CheckoutDispatcherData checkoutDispatcherData,
      CheckoutFeatures checkoutFeatures, DisplayCustomerDetailsMapper displayCustomerDetailsMapper,
      AddressSuggestion bestAddressPicker, GooglePayPaymentsUtil googlePayPaymentsUtil,
      CheckoutErrorMapper displayCustomerDetailsErrorMapper, AuthStateProvider authStateProvider,
      CheckoutTracker checkoutEventTracker, CheckoutAnalytics trackingHandler,
      CheckoutLogger checkoutLogger, BasketStore basketCache, CountryCode countryCode,
      UserLocationProvider locationService, MoneyFormatter moneyFormatter,
      AppPreferences renvaLioPreferences, TrackingComponents checkoutHandler,
      CheckoutUseCases checkoutUseCase, Clock2 timeProvider,
      CountryVisibilityFlag legacyJeCountriesConfiguration,
      IdVerificationFlagProvider resolveDisableDateOfBirthVerification,
      CustomerDetailsMapper displayDataMapper, IdVerificationStateMapper updateIdVerificationState,
      PaymentDataStore paymentDataStore) {
    return new CustomerDetailsViewModelFactory(checkoutRepository, consumerRepository, checkoutDispatcherData, checkoutFeatures, displayCustomerDetailsMapper, bestAddressPicker, googlePayPaymentsUtil, displayCustomerDetailsErrorMapper, authStateProvider, checkoutEventTracker, trackingHandler, checkoutLogger, basketCache, countryCode, locationService, moneyFormatter, renvaLioPreferences, checkoutHandler, checkoutUseCase, timeProvider, legacyJeCountriesConfiguration, resolveDisableDateOfBirthVerification, displayDataMapper, updateIdVerificationState, paymentDataStore);
  }
}
