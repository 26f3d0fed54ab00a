package authorization;

import app.factory2.SearchEventModule;
import app.garsatia.GarsatiaIdProvider;
import app.preferences.AppPreferences;
import auth.token.ParseClientIdUseCase;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.authorize.service.AuthorizationSmartGatewayService;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import features.SearchFilterSource;
import javax.annotation.processing.Generated;
import xs.AuthEventLogger;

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
public final class AuthorizationServiceClient_Factory implements Factory<AuthorizationServiceClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AuthorizationService> serviceProvider;

  private final Provider<AuthorizationSmartGatewayService> smartGatewayServiceProvider;

  private final Provider<AppConfiguration> dynamicConfigProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SearchCatalogModule> authorizationResponseMapperProvider;

  private final Provider<GarsatiaIdProvider> garsatiaIdProvider;

  private final Provider<ParseClientIdUseCase> parseTokenForClientIdUseCaseProvider;

  private final Provider<AuthEventLogger> authorizationLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<SearchFilterSource> getAccessTokenWithKongFeatureProvider;

  private final Provider<SearchEventModule> authorizationServicePathRootCountryConfigProvider;

  public AuthorizationServiceClient_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<AuthorizationService> serviceProvider,
      Provider<AuthorizationSmartGatewayService> smartGatewayServiceProvider,
      Provider<AppConfiguration> dynamicConfigProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SearchCatalogModule> authorizationResponseMapperProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<ParseClientIdUseCase> parseTokenForClientIdUseCaseProvider,
      Provider<AuthEventLogger> authorizationLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SearchFilterSource> getAccessTokenWithKongFeatureProvider,
      Provider<SearchEventModule> authorizationServicePathRootCountryConfigProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.serviceProvider = serviceProvider;
    this.smartGatewayServiceProvider = smartGatewayServiceProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesProvider = preferencesProvider;
    this.authorizationResponseMapperProvider = authorizationResponseMapperProvider;
    this.garsatiaIdProvider = garsatiaIdProvider;
    this.parseTokenForClientIdUseCaseProvider = parseTokenForClientIdUseCaseProvider;
    this.authorizationLoggerProvider = authorizationLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.getAccessTokenWithKongFeatureProvider = getAccessTokenWithKongFeatureProvider;
    this.authorizationServicePathRootCountryConfigProvider = authorizationServicePathRootCountryConfigProvider;
  }

  @Override
  public AuthorizationServiceClient get() {
    return newInstance(countryCodeProvider.get(), serviceProvider.get(), smartGatewayServiceProvider.get(), dynamicConfigProvider.get(), appInfoProvider.get(), preferencesProvider.get(), authorizationResponseMapperProvider.get(), garsatiaIdProvider.get(), parseTokenForClientIdUseCaseProvider.get(), authorizationLoggerProvider.get(), coroutineContextsProvider.get(), getAccessTokenWithKongFeatureProvider.get(), authorizationServicePathRootCountryConfigProvider.get());
  }

  public static AuthorizationServiceClient_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<AuthorizationService> serviceProvider,
      Provider<AuthorizationSmartGatewayService> smartGatewayServiceProvider,
      Provider<AppConfiguration> dynamicConfigProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SearchCatalogModule> authorizationResponseMapperProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<ParseClientIdUseCase> parseTokenForClientIdUseCaseProvider,
      Provider<AuthEventLogger> authorizationLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SearchFilterSource> getAccessTokenWithKongFeatureProvider,
      Provider<SearchEventModule> authorizationServicePathRootCountryConfigProvider) {
    return new AuthorizationServiceClient_Factory(countryCodeProvider, serviceProvider, smartGatewayServiceProvider, dynamicConfigProvider, appInfoProvider, preferencesProvider, authorizationResponseMapperProvider, garsatiaIdProvider, parseTokenForClientIdUseCaseProvider, authorizationLoggerProvider, coroutineContextsProvider, getAccessTokenWithKongFeatureProvider, authorizationServicePathRootCountryConfigProvider);
  }

  public static AuthorizationServiceClient newInstance(CountryCode countryCode,
      AuthorizationService service, AuthorizationSmartGatewayService smartGatewayService,
      AppConfiguration dynamicConfig, AppInfo appInfo, AppPreferences preferences,
      SearchCatalogModule authorizationResponseMapper, GarsatiaIdProvider garsatiaIdProvider,
      ParseClientIdUseCase parseTokenForClientIdUseCase, AuthEventLogger authorizationLogger,
      CoroutineContexts coroutineContexts, SearchFilterSource getAccessTokenWithKongFeature,
      SearchEventModule authorizationServicePathRootCountryConfig) {
    return new AuthorizationServiceClient(countryCode, service, smartGatewayService, dynamicConfig, appInfo, preferences, authorizationResponseMapper, garsatiaIdProvider, parseTokenForClientIdUseCase, authorizationLogger, coroutineContexts, getAccessTokenWithKongFeature, authorizationServicePathRootCountryConfig);
  }
}
