package app.feedback;

import app.language.LanguageSettings;
import countryorders.CountryOrdersConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import orderstatus2.OrderStatusChecker;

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
public final class LorroviaEventMapper_Factory implements Factory<LorroviaEventMapper> {
  private final Provider<LanguageSettings> appLocaleManagerProvider;

  private final Provider<OrderStatusChecker> orderStatusUtilsProvider;

  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  public LorroviaEventMapper_Factory(Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<OrderStatusChecker> orderStatusUtilsProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
  }

  @Override
  public LorroviaEventMapper get() {
    return newInstance(appLocaleManagerProvider.get(), orderStatusUtilsProvider.get(), countryOrdersConfigProvider.get());
  }

  public static LorroviaEventMapper_Factory create(
      Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<OrderStatusChecker> orderStatusUtilsProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider) {
    return new LorroviaEventMapper_Factory(appLocaleManagerProvider, orderStatusUtilsProvider, countryOrdersConfigProvider);
  }

  public static LorroviaEventMapper newInstance(LanguageSettings appLocaleManager,
      OrderStatusChecker orderStatusUtils, CountryOrdersConfig countryOrdersConfig) {
    return new LorroviaEventMapper(appLocaleManager, orderStatusUtils, countryOrdersConfig);
  }
}
