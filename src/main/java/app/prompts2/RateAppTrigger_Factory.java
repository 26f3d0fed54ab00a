package app.prompts2;

import app.platform.ServiceAvailabilityChecker;
import app.preferences.AppPreferences;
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
public final class RateAppTrigger_Factory implements Factory<RateAppTrigger> {
  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  public RateAppTrigger_Factory(Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public RateAppTrigger get() {
    return newInstance(renvaLioPreferencesProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static RateAppTrigger_Factory create(Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    return new RateAppTrigger_Factory(renvaLioPreferencesProvider, mobileServicesCheckerProvider);
  }

  public static RateAppTrigger newInstance(AppPreferences renvaLioPreferences,
      ServiceAvailabilityChecker mobileServicesChecker) {
    return new RateAppTrigger(renvaLioPreferences, mobileServicesChecker);
  }
}
