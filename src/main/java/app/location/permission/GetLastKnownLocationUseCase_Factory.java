package app.location.permission;

import app.platform.ServiceAvailabilityChecker;
import app.userlocation.AndroidLocationWrapper;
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
public final class GetLastKnownLocationUseCase_Factory implements Factory<GetLastKnownLocationUseCase> {
  private final Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  public GetLastKnownLocationUseCase_Factory(
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    this.androidLocationWrapperProvider = androidLocationWrapperProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public GetLastKnownLocationUseCase get() {
    return newInstance(androidLocationWrapperProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static GetLastKnownLocationUseCase_Factory create(
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    return new GetLastKnownLocationUseCase_Factory(androidLocationWrapperProvider, mobileServicesCheckerProvider);
  }

  public static GetLastKnownLocationUseCase newInstance(
      AndroidLocationWrapper androidLocationWrapper,
      ServiceAvailabilityChecker mobileServicesChecker) {
    return new GetLastKnownLocationUseCase(androidLocationWrapper, mobileServicesChecker);
  }
}
