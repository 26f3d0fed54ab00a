package app.menu.repository;

import app.menu.mapper.MenuItemMapper;
import app.menu.mapper.MenuMapper;
import app.menu.telemetry.MenuLogger;
import app.util3.NetworkStatus;
import com.renvalio.menu.network.api.MenuService;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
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
public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<MenuService> menuServiceProvider;

  private final Provider<MenuMapper> domainMenuMapperProvider;

  private final Provider<MenuItemMapper> domainItemMapperProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<NetworkStatus> connectivityCheckerProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  public MenuRepository_Factory(Provider<MenuService> menuServiceProvider,
      Provider<MenuMapper> domainMenuMapperProvider,
      Provider<MenuItemMapper> domainItemMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.domainMenuMapperProvider = domainMenuMapperProvider;
    this.domainItemMapperProvider = domainItemMapperProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public MenuRepository get() {
    return newInstance(menuServiceProvider.get(), domainMenuMapperProvider.get(), domainItemMapperProvider.get(), coroutineContextsProvider.get(), appConfigurationProvider.get(), countryCodeProvider.get(), connectivityCheckerProvider.get(), menuLoggerProvider.get());
  }

  public static MenuRepository_Factory create(Provider<MenuService> menuServiceProvider,
      Provider<MenuMapper> domainMenuMapperProvider,
      Provider<MenuItemMapper> domainItemMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    return new MenuRepository_Factory(menuServiceProvider, domainMenuMapperProvider, domainItemMapperProvider, coroutineContextsProvider, appConfigurationProvider, countryCodeProvider, connectivityCheckerProvider, menuLoggerProvider);
  }

  public static MenuRepository newInstance(MenuService menuService, MenuMapper domainMenuMapper,
      MenuItemMapper domainItemMapper, CoroutineContexts coroutineContexts,
      AppConfiguration appConfiguration, CountryCode countryCode, NetworkStatus connectivityChecker,
      MenuLogger menuLogger) {
    return new MenuRepository(menuService, domainMenuMapper, domainItemMapper, coroutineContexts, appConfiguration, countryCode, connectivityChecker, menuLogger);
  }
}
