package app.prompts2;

import app.preferences.AppPreferences;
import countryorders.CountryOrdersConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import notification.prefs.NotificationPreferences;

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
public final class PushConsentTrigger_Factory implements Factory<PushConsentTrigger> {
  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<NotificationPreferences> userSharedPreferencesProvider;

  public PushConsentTrigger_Factory(Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<NotificationPreferences> userSharedPreferencesProvider) {
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public PushConsentTrigger get() {
    return newInstance(countryOrdersConfigProvider.get(), renvaLioPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PushConsentTrigger_Factory create(
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<NotificationPreferences> userSharedPreferencesProvider) {
    return new PushConsentTrigger_Factory(countryOrdersConfigProvider, renvaLioPreferencesProvider, userSharedPreferencesProvider);
  }

  public static PushConsentTrigger newInstance(CountryOrdersConfig countryOrdersConfig,
      AppPreferences renvaLioPreferences, NotificationPreferences userSharedPreferencesProvider) {
    return new PushConsentTrigger(countryOrdersConfig, renvaLioPreferences, userSharedPreferencesProvider);
  }
}
