/*
 * Builds the IntlAccountServiceClient from four inputs: a CountryCode, the intl AccountService,
 * AppInfo and CoroutineDispatchers. The constructor only stores the providers, and they are
 * resolved inside get(), which forwards the values to the static builder. That builder calls
 * AuthorizationApiModule.INSTANCE and null-checks its return. The AccountService used here is the
 * same type the ProvideIntlAccountService factory produces.
 */
package com.renvalio.di.modules;

import config.AppInfo;
import config.CountryCode;

import com.renvalio.authorization.api.accounts.service.intl.AccountService;


import mu.IntlAccountServiceClient;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory implements Factory<IntlAccountServiceClient> {
  /**
   * CountryCode is resolved on every get(), so each client is built for whatever country the
   * provider returns at that moment.
   */
  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Nothing asks this provider for an AccountService until get() runs, so building the factory
   * does not create one.
   */
  private final Provider<AccountService> intlAccountServiceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(
      Provider<CountryCode> countryCode,
      Provider<AccountService> intlAccountService, Provider<AppInfo> appInfo,
      Provider<CoroutineDispatchers> coroutineDispatchers) {
    this.countryCodeProvider = countryCode;
    this.intlAccountServiceProvider = intlAccountService;
    this.appInfoProvider = appInfo;
    this.coroutineDispatchersProvider = coroutineDispatchers;
  }

  @Override
  public IntlAccountServiceClient get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. The first
    // one to throw stops the rest, and then the module is not called.
    return provideIntlAccountServiceClient$di_release(countryCodeProvider.get(), intlAccountServiceProvider.get(), appInfoProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; each of the four is adapted by Providers.asDaggerProvider in constructor order.
   */
  public static AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory create(
      javax.inject.Provider<CountryCode> countryCode, javax.inject.Provider<AccountService> intlAccountService,
      javax.inject.Provider<AppInfo> appInfo, javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers) {
    return new AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(Providers.asDaggerProvider(countryCode), Providers.asDaggerProvider(intlAccountService), Providers.asDaggerProvider(appInfo), Providers.asDaggerProvider(coroutineDispatchers));
  }

  /**
   * Delegates positionally to the constructor, and the four parameters keep the same order as
   * every other signature in this class.
   */
  public static AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory create(
      Provider<CountryCode> countryCode,
      Provider<AccountService> intlAccountService, Provider<AppInfo> appInfo,
      Provider<CoroutineDispatchers> coroutineDispatchers) {
    return new AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(countryCode, intlAccountService, appInfo, coroutineDispatchers);
  }

  /**
   * Static builder; the module result goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static IntlAccountServiceClient provideIntlAccountServiceClient$di_release(
      CountryCode countryCode, AccountService intlAccountService, AppInfo appInfo,
      CoroutineDispatchers coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideIntlAccountServiceClient$di_release(countryCode, intlAccountService, appInfo, coroutineDispatchers));
  }
}
