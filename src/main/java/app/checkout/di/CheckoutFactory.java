package app.checkout.di;

import com.renvalio.checkout.api.service.CustomerDetailsService;
import com.renvalio.checkout.api.service.PaymentService;

import app.checkout4.PaymentOptionsMapper;
import app.preferences.AppPreferences;

import applocale.LanguageTagProvider;

import checkout.client.CheckoutServiceClient;
import checkout.domain.HttpErrorParser;
import checkout.logging.CheckoutLogger;

import config.AppInfo2;
import config.CountryCode;

import logging.EventLogger;

import lv0.a_2;

import garsatia.GarsatiaIdProvider;

import ws0.e_2;
import ws0.h_2;

/**
 * Factory for CheckoutServiceClient. It takes eleven providers, including the
 * CustomerDetailsService and PaymentService values built by the sibling factories. The field
 * checkoutProvider holds the HttpErrorParser, not a checkout.
 */
public final class CheckoutFactory implements e_2<CheckoutServiceClient> {
    private final a_2<HttpErrorParser> checkoutProvider;
    private final a_2<CustomerDetailsService> customerDetailsServiceProvider;
    private final a_2<PaymentService> paymentServiceProvider;
    private final a_2<AppPreferences> preferencesProvider;
    private final a_2<AppInfo2> appInfoProvider;
    private final a_2<EventLogger> eventLoggerProvider;
    private final a_2<PaymentOptionsMapper> paymentOptionsMapperProvider;
    private final a_2<CheckoutLogger> checkoutLoggerProvider;
    private final a_2<LanguageTagProvider> languageTagProvider;
    private final a_2<CountryCode> countryCodeProvider;
    private final a_2<GarsatiaIdProvider> garsatiaIdProvider;

    public CheckoutFactory(a_2<HttpErrorParser> checkoutProvider, a_2<CustomerDetailsService> customerDetailsServiceProvider,
      a_2<PaymentService> paymentServiceProvider, a_2<AppPreferences> preferencesProvider,
      a_2<AppInfo2> appInfoProvider, a_2<EventLogger> eventLoggerProvider, a_2<PaymentOptionsMapper> paymentOptionsMapperProvider,
      a_2<CheckoutLogger> checkoutLoggerProvider, a_2<LanguageTagProvider> languageTagProvider,
      a_2<CountryCode> countryCodeProvider, a_2<GarsatiaIdProvider> garsatiaIdProvider) {
        this.checkoutProvider = checkoutProvider;
        this.customerDetailsServiceProvider = customerDetailsServiceProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.appInfoProvider = appInfoProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
        this.checkoutLoggerProvider = checkoutLoggerProvider;
        this.languageTagProvider = languageTagProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.garsatiaIdProvider = garsatiaIdProvider;
    }

    public static CheckoutFactory create(a_2<HttpErrorParser> checkoutProvider,
      a_2<CustomerDetailsService> customerDetailsServiceProvider, a_2<PaymentService> paymentServiceProvider,
      a_2<AppPreferences> preferencesProvider, a_2<AppInfo2> appInfoProvider, a_2<EventLogger> eventLoggerProvider,
      a_2<PaymentOptionsMapper> paymentOptionsMapperProvider, a_2<CheckoutLogger> checkoutLoggerProvider,
      a_2<LanguageTagProvider> languageTagProvider, a_2<CountryCode> countryCodeProvider,
      a_2<GarsatiaIdProvider> garsatiaIdProvider) {
        return new CheckoutFactory(checkoutProvider, customerDetailsServiceProvider, paymentServiceProvider,
          preferencesProvider, appInfoProvider, eventLoggerProvider, paymentOptionsMapperProvider, checkoutLoggerProvider,
          languageTagProvider, countryCodeProvider, garsatiaIdProvider);
    }

    public static CheckoutServiceClient createCheckout(HttpErrorParser checkoutProvider,
      CustomerDetailsService customerDetailsServiceProvider, PaymentService paymentServiceProvider,
      AppPreferences preferencesProvider, AppInfo2 appInfoProvider, EventLogger eventLoggerProvider,
      PaymentOptionsMapper paymentOptionsMapperProvider, CheckoutLogger checkoutLoggerProvider,
      LanguageTagProvider languageTagProvider, CountryCode countryCodeProvider, GarsatiaIdProvider garsatiaIdProvider) {
        // The eleven arguments are positional and several share broad types. Keep this order in
        // step with CheckoutServiceFactory.createCheckout, because swapping two providers of the
        // same type would still compile. The result is passed through h_2.e.
        return h_2.e(CheckoutServiceFactory.INSTANCE.createCheckout(checkoutProvider, customerDetailsServiceProvider, paymentServiceProvider, preferencesProvider, appInfoProvider, eventLoggerProvider, paymentOptionsMapperProvider, checkoutLoggerProvider, languageTagProvider, countryCodeProvider, garsatiaIdProvider));
    }

    @Override
    public CheckoutServiceClient get() {
        // Every provider is resolved on each call, so a new client is built every time with the
        // current values of each dependency.
        return createCheckout(checkoutProvider.get(), customerDetailsServiceProvider.get(), paymentServiceProvider.get(),
          preferencesProvider.get(), appInfoProvider.get(), eventLoggerProvider.get(), paymentOptionsMapperProvider.get(),
          checkoutLoggerProvider.get(), languageTagProvider.get(), countryCodeProvider.get(), garsatiaIdProvider.get());
    }
}
