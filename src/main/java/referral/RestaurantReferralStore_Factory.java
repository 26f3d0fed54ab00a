package referral;

import app.crashlog.TimeProvider;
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
public final class RestaurantReferralStore_Factory implements Factory<RestaurantReferralStore> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<TimeProvider> systemTimeProvider;

  public RestaurantReferralStore_Factory(Provider<AppPreferences> prefsProvider,
      Provider<TimeProvider> systemTimeProvider) {
    this.prefsProvider = prefsProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public RestaurantReferralStore get() {
    return newInstance(prefsProvider.get(), systemTimeProvider.get());
  }

  public static RestaurantReferralStore_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<TimeProvider> systemTimeProvider) {
    return new RestaurantReferralStore_Factory(prefsProvider, systemTimeProvider);
  }

  public static RestaurantReferralStore newInstance(AppPreferences prefs,
      TimeProvider systemTimeProvider) {
    return new RestaurantReferralStore(prefs, systemTimeProvider);
  }
}
