package di.application;

import android.app.Application;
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
public final class LocationSettingsChecker_Factory implements Factory<LocationSettingsChecker> {
  private final Provider<Application> applicationProvider;

  public LocationSettingsChecker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSettingsChecker get() {
    return newInstance(applicationProvider.get());
  }

  public static LocationSettingsChecker_Factory create(Provider<Application> applicationProvider) {
    return new LocationSettingsChecker_Factory(applicationProvider);
  }

  public static LocationSettingsChecker newInstance(Application application) {
    return new LocationSettingsChecker(application);
  }
}
