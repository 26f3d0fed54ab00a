package app.di4;

import app.auth.social.IntlAccountServiceClient;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService;
import config.AppInfo;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import features.SearchRadiusSource;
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
public final class AuthorizationModule_ProvideSocialLoginServiceFactory implements Factory<IntlAccountServiceClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<IntlAccountService> intlAccountServiceProvider;

  private final Provider<IntlAccountKongService> intlAccountKongServiceProvider;

  private final Provider<SearchRadiusSource> getSocialProvidersWithKongFeatureProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public AuthorizationModule_ProvideSocialLoginServiceFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountService> intlAccountServiceProvider,
      Provider<IntlAccountKongService> intlAccountKongServiceProvider,
      Provider<SearchRadiusSource> getSocialProvidersWithKongFeatureProvider,
      Provider<AppInfo> appInfoProvider, Provider<CoroutineContexts> coroutineContextsProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.intlAccountServiceProvider = intlAccountServiceProvider;
    this.intlAccountKongServiceProvider = intlAccountKongServiceProvider;
    this.getSocialProvidersWithKongFeatureProvider = getSocialProvidersWithKongFeatureProvider;
    this.appInfoProvider = appInfoProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public IntlAccountServiceClient get() {
    return provideSocialLoginService(countryCodeProvider.get(), intlAccountServiceProvider.get(), intlAccountKongServiceProvider.get(), getSocialProvidersWithKongFeatureProvider.get(), appInfoProvider.get(), coroutineContextsProvider.get());
  }

  public static AuthorizationModule_ProvideSocialLoginServiceFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountService> intlAccountServiceProvider,
      Provider<IntlAccountKongService> intlAccountKongServiceProvider,
      Provider<SearchRadiusSource> getSocialProvidersWithKongFeatureProvider,
      Provider<AppInfo> appInfoProvider, Provider<CoroutineContexts> coroutineContextsProvider) {
    return new AuthorizationModule_ProvideSocialLoginServiceFactory(countryCodeProvider, intlAccountServiceProvider, intlAccountKongServiceProvider, getSocialProvidersWithKongFeatureProvider, appInfoProvider, coroutineContextsProvider);
  }

  public static IntlAccountServiceClient provideSocialLoginService(CountryCode countryCode,
      IntlAccountService intlAccountService, IntlAccountKongService intlAccountKongService,
      SearchRadiusSource getSocialProvidersWithKongFeature, AppInfo appInfo,
      CoroutineContexts coroutineContexts) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideSocialLoginService(countryCode, intlAccountService, intlAccountKongService, getSocialProvidersWithKongFeature, appInfo, coroutineContexts));
  }
}
