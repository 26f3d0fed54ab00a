package app.platform;

import android.app.Application;
import app.preferences.DebugPreferences;
import config.AppInfo;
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
public final class ServiceAvailabilityChecker_Factory implements Factory<ServiceAvailabilityChecker> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public ServiceAvailabilityChecker_Factory(Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public ServiceAvailabilityChecker get() {
    return newInstance(applicationProvider.get(), appInfoProvider.get(), debugPreferencesProvider.get());
  }

  public static ServiceAvailabilityChecker_Factory create(Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    return new ServiceAvailabilityChecker_Factory(applicationProvider, appInfoProvider, debugPreferencesProvider);
  }

  public static ServiceAvailabilityChecker newInstance(Application application, AppInfo appInfo,
      DebugPreferences debugPreferences) {
    return new ServiceAvailabilityChecker(application, appInfo, debugPreferences);
  }
}
