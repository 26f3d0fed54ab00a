/*
 * Supplies the CheckoutServiceClient for Dagger by forwarding eleven dependencies to
 * CheckoutServiceFactory.INSTANCE.createCheckout. The factory only stores providers, and nothing
 * is resolved until get() obtains all eleven and calls the static createCheckout. Code that
 * already holds resolved instances can call createCheckout directly, and create is the static way
 * to build the factory itself. A null client from the module becomes a NullPointerException rather
 * than a return value.
 */
package app.checkout.di;

import com.renvalio.checkout.api.service.CustomerDetailsService;
import com.renvalio.checkout.api.service.PaymentService;

import app.checkout4.PaymentOptionsMapper;
import app.preferences.AppPreferences;

import applocale.LanguageTagProvider;

import checkout.client.CheckoutServiceClient;
import checkout.domain.HttpErrorParser;
import checkout.logging.CheckoutLogger;

import config.AppInfo;
import config.CountryCode;

import logging.EventLogger;

import javax.inject.Provider;

import garsatia.GarsatiaIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutFactory implements Factory<CheckoutServiceClient> {
    /**
     * There is one provider per argument of createCheckout, in the same order as that method's
     * parameters. None of them is resolved while the factory is being built.
     */
    private final Provider<HttpErrorParser> checkoutProvider;
    private final Provider<CustomerDetailsService> customerDetailsServiceProvider;
    private final Provider<PaymentService> paymentServiceProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;
    private final Provider<CheckoutLogger> checkoutLoggerProvider;
    private final Provider<LanguageTagProvider> languageTagProvider;
    private final Provider<CountryCode> countryCodeProvider;
    private final Provider<GarsatiaIdProvider> garsatiaIdProvider;

    /**
     * Only assigns the eleven providers. The parameter order is the one create and get() rely on,
     * so reordering it means changing every call site at the same time.
     */
    public CheckoutFactory(Provider<HttpErrorParser> checkoutProvider, Provider<CustomerDetailsService> customerDetailsServiceProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppInfo> appInfoProvider, Provider<EventLogger> eventLoggerProvider, Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<LanguageTagProvider> languageTagProvider,
      Provider<CountryCode> countryCodeProvider, Provider<GarsatiaIdProvider> garsatiaIdProvider) {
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

    /**
     * Static creation path that takes the providers in constructor order and returns a fresh
     * factory. It adds no caching, so two calls give two independent factories.
     */
    public static CheckoutFactory create(Provider<HttpErrorParser> checkoutProvider,
      Provider<CustomerDetailsService> customerDetailsServiceProvider, Provider<PaymentService> paymentServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppInfo> appInfoProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider, Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<LanguageTagProvider> languageTagProvider, Provider<CountryCode> countryCodeProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider) {
        return new CheckoutFactory(checkoutProvider, customerDetailsServiceProvider, paymentServiceProvider,
          preferencesProvider, appInfoProvider, eventLoggerProvider, paymentOptionsMapperProvider, checkoutLoggerProvider,
          languageTagProvider, countryCodeProvider, garsatiaIdProvider);
    }

    /**
     * Usable without a provider graph by passing the eleven resolved dependencies directly. If
     * CheckoutServiceFactory.createCheckout returns null, checkNotNullFromProvides throws a
     * NullPointerException, so a caller never receives a null client.
     */
    public static CheckoutServiceClient createCheckout(HttpErrorParser checkoutProvider,
      CustomerDetailsService customerDetailsServiceProvider, PaymentService paymentServiceProvider,
      AppPreferences preferencesProvider, AppInfo appInfoProvider, EventLogger eventLoggerProvider,
      PaymentOptionsMapper paymentOptionsMapperProvider, CheckoutLogger checkoutLoggerProvider,
      LanguageTagProvider languageTagProvider, CountryCode countryCodeProvider, GarsatiaIdProvider garsatiaIdProvider) {
        // The eleven arguments are positional and several share broad types. Keep this order in
        // step with CheckoutServiceFactory.createCheckout, because swapping two providers of the
        // same type would still compile. The result is passed through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createCheckout(checkoutProvider, customerDetailsServiceProvider, paymentServiceProvider, preferencesProvider, appInfoProvider, eventLoggerProvider, paymentOptionsMapperProvider, checkoutLoggerProvider, languageTagProvider, countryCodeProvider, garsatiaIdProvider));
    }

    @Override
    public CheckoutServiceClient get() {
        // Each call resolves all eleven providers in field order and builds a client from them.
        // The factory keeps no reference to the result, so it caches nothing between calls.
        return createCheckout(checkoutProvider.get(), customerDetailsServiceProvider.get(), paymentServiceProvider.get(),
          preferencesProvider.get(), appInfoProvider.get(), eventLoggerProvider.get(), paymentOptionsMapperProvider.get(),
          checkoutLoggerProvider.get(), languageTagProvider.get(), countryCodeProvider.get(), garsatiaIdProvider.get());
    }
}
