package app.checkout.di;

import app.checkout4.PaymentOptionsMapper;
import app.garsatia.GarsatiaIdProvider;
import app.preferences.AppPreferences;
import applocale.LanguageTagProvider;
import checkout.client.CheckoutServiceClient;
import checkout.domain.HttpErrorParser;
import checkout.logging.CheckoutLogger;
import com.renvalio.checkout.api.service.CustomerDetailsService;
import com.renvalio.checkout.api.service.PaymentService;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class CheckoutServiceFactory_CreateCheckoutFactory implements Factory<CheckoutServiceClient> {
  private final Provider<HttpErrorParser> httpErrorParserProvider;

  private final Provider<CustomerDetailsService> customerDetailsServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<LanguageTagProvider> languageTagProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<GarsatiaIdProvider> garsatiaIdProvider;

  public CheckoutServiceFactory_CreateCheckoutFactory(
      Provider<HttpErrorParser> httpErrorParserProvider,
      Provider<CustomerDetailsService> customerDetailsServiceProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppInfo> appInfoProvider, Provider<Kirk> kirkProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<LanguageTagProvider> languageTagProvider, Provider<CountryCode> countryCodeProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider) {
    this.httpErrorParserProvider = httpErrorParserProvider;
    this.customerDetailsServiceProvider = customerDetailsServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appInfoProvider = appInfoProvider;
    this.kirkProvider = kirkProvider;
    this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.languageTagProvider = languageTagProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.garsatiaIdProvider = garsatiaIdProvider;
  }

  @Override
  public CheckoutServiceClient get() {
    return createCheckout(httpErrorParserProvider.get(), customerDetailsServiceProvider.get(), paymentServiceProvider.get(), preferencesProvider.get(), appInfoProvider.get(), kirkProvider.get(), paymentOptionsMapperProvider.get(), checkoutLoggerProvider.get(), languageTagProvider.get(), countryCodeProvider.get(), garsatiaIdProvider.get());
  }

  public static CheckoutServiceFactory_CreateCheckoutFactory create(
      Provider<HttpErrorParser> httpErrorParserProvider,
      Provider<CustomerDetailsService> customerDetailsServiceProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppInfo> appInfoProvider, Provider<Kirk> kirkProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<LanguageTagProvider> languageTagProvider, Provider<CountryCode> countryCodeProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider) {
    return new CheckoutServiceFactory_CreateCheckoutFactory(httpErrorParserProvider, customerDetailsServiceProvider, paymentServiceProvider, preferencesProvider, appInfoProvider, kirkProvider, paymentOptionsMapperProvider, checkoutLoggerProvider, languageTagProvider, countryCodeProvider, garsatiaIdProvider);
  }

  public static CheckoutServiceClient createCheckout(HttpErrorParser httpErrorParser,
      CustomerDetailsService customerDetailsService, PaymentService paymentService,
      AppPreferences preferences, AppInfo appInfo, Kirk kirk,
      PaymentOptionsMapper paymentOptionsMapper, CheckoutLogger checkoutLogger,
      LanguageTagProvider languageTagProvider, CountryCode countryCode,
      GarsatiaIdProvider garsatiaIdProvider) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createCheckout(httpErrorParser, customerDetailsService, paymentService, preferences, appInfo, kirk, paymentOptionsMapper, checkoutLogger, languageTagProvider, countryCode, garsatiaIdProvider));
  }
}
