package com.renvalio.di.modules;

import config.AppInfo;
import config.CountryCode;

import com.renvalio.authorization.api.accounts.service.intl.AccountService;

import h31.a_2;

import mu.IntlAccountServiceClient;

import dispatchers.CoroutineDispatchers;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * The intl client needs the country code, the intl AccountService, app info and dispatchers; each
 * get() asks all four again.
 */
public final class AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory implements c_2<IntlAccountServiceClient> {
  private final g_2<CountryCode> countryCodeProvider;

  private final g_2<AccountService> intlAccountServiceProvider;

  private final g_2<AppInfo> appInfoProvider;

  private final g_2<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The intl AccountService supplied here is built by the ProvideIntlAccountService factory in
   * this package.
   */
  public AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(
      g_2<CountryCode> countryCode,
      g_2<AccountService> intlAccountService, g_2<AppInfo> appInfo,
      g_2<CoroutineDispatchers> coroutineDispatchers) {
    this.countryCodeProvider = countryCode;
    this.intlAccountServiceProvider = intlAccountService;
    this.appInfoProvider = appInfo;
    this.coroutineDispatchersProvider = coroutineDispatchers;
  }

  @Override
  public IntlAccountServiceClient get() {
    // Providers are read in declared order: country code, service, app info, then dispatchers.
    return provideIntlAccountServiceClient$di_release(countryCodeProvider.get(), intlAccountServiceProvider.get(), appInfoProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Overload for a_2 providers; each of the four is adapted by h_2.a in constructor order.
   */
  public static AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory create(
      a_2<CountryCode> countryCode, a_2<AccountService> intlAccountService,
      a_2<AppInfo> appInfo, a_2<CoroutineDispatchers> coroutineDispatchers) {
    return new AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(h_2.a(countryCode), h_2.a(intlAccountService), h_2.a(appInfo), h_2.a(coroutineDispatchers));
  }

  public static AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory create(
      g_2<CountryCode> countryCode,
      g_2<AccountService> intlAccountService, g_2<AppInfo> appInfo,
      g_2<CoroutineDispatchers> coroutineDispatchers) {
    return new AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(countryCode, intlAccountService, appInfo, coroutineDispatchers);
  }

  /**
   * Static builder; the module result goes through f_2.e before return.
   */
  public static IntlAccountServiceClient provideIntlAccountServiceClient$di_release(
      CountryCode countryCode, AccountService intlAccountService, AppInfo appInfo,
      CoroutineDispatchers coroutineDispatchers) {
    return f_2.e(AuthorizationApiModule.INSTANCE.provideIntlAccountServiceClient$di_release(countryCode, intlAccountService, appInfo, coroutineDispatchers));
  }
}
