package app.notificationprefs.injection;

import app.country.features.CountryFeatureAvailability;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NotificationPreferencesModule_ProvideOneAppConfigFactory implements Factory<CountryFeatureAvailability> {
  private final NotificationPreferencesModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public NotificationPreferencesModule_ProvideOneAppConfigFactory(
      NotificationPreferencesModule module, Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryFeatureAvailability get() {
    return provideOneAppConfig(module, countryCodeProvider.get());
  }

  public static NotificationPreferencesModule_ProvideOneAppConfigFactory create(
      NotificationPreferencesModule module, Provider<CountryCode> countryCodeProvider) {
    return new NotificationPreferencesModule_ProvideOneAppConfigFactory(module, countryCodeProvider);
  }

  public static CountryFeatureAvailability provideOneAppConfig(
      NotificationPreferencesModule instance, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneAppConfig(countryCode));
  }
}
