package app.auth;

import app.garsatia.GarsatiaIdProvider;
import app.preferences.AppPreferences;
import authorization.SearchCatalogModule;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class UserSessionModule_Factory implements Factory<UserSessionModule> {
  private final Provider<AuthenticationService> clientProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<SearchCatalogModule> connectResultMapperProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<GarsatiaIdProvider> garsatiaIdProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public UserSessionModule_Factory(Provider<AuthenticationService> clientProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<AppInfo> appInfoProvider,
      Provider<SearchCatalogModule> connectResultMapperProvider,
      Provider<CountryCode> countryCodeProvider, Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.clientProvider = clientProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appInfoProvider = appInfoProvider;
    this.connectResultMapperProvider = connectResultMapperProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.garsatiaIdProvider = garsatiaIdProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserSessionModule get() {
    return newInstance(clientProvider.get(), appConfigurationProvider.get(), appInfoProvider.get(), connectResultMapperProvider.get(), countryCodeProvider.get(), garsatiaIdProvider.get(), preferencesProvider.get());
  }

  public static UserSessionModule_Factory create(Provider<AuthenticationService> clientProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<AppInfo> appInfoProvider,
      Provider<SearchCatalogModule> connectResultMapperProvider,
      Provider<CountryCode> countryCodeProvider, Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new UserSessionModule_Factory(clientProvider, appConfigurationProvider, appInfoProvider, connectResultMapperProvider, countryCodeProvider, garsatiaIdProvider, preferencesProvider);
  }

  public static UserSessionModule newInstance(AuthenticationService client,
      AppConfiguration appConfiguration, AppInfo appInfo, SearchCatalogModule connectResultMapper,
      CountryCode countryCode, GarsatiaIdProvider garsatiaIdProvider, AppPreferences preferences) {
    return new UserSessionModule(client, appConfiguration, appInfo, connectResultMapper, countryCode, garsatiaIdProvider, preferences);
  }
}
