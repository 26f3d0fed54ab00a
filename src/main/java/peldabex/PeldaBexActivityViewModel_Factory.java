package peldabex;

import app.addresssearch.tracking.AddressSearchTracker;
import app.addresssearch.tracking.LocationTracker;
import app.location.permission.LocationActivityResultHelper;
import app.location.permission.LocationErrorHandler;
import app.location.permission.LocationPermissionFlow;
import app.restart.RestartDispatcher;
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
public final class PeldaBexActivityViewModel_Factory implements Factory<PeldaBexActivityViewModel> {
  private final Provider<LocationErrorHandler> handleLocationErrorUseCaseProvider;

  private final Provider<LocationPermissionFlow> observeLocationErrorUseCaseProvider;

  private final Provider<LocationActivityResultHelper> locationActivityResultHelperProvider;

  private final Provider<RestartDispatcher> restartDispatcherProvider;

  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  private final Provider<LocationTracker> locationSnowplowTrackerProvider;

  public PeldaBexActivityViewModel_Factory(
      Provider<LocationErrorHandler> handleLocationErrorUseCaseProvider,
      Provider<LocationPermissionFlow> observeLocationErrorUseCaseProvider,
      Provider<LocationActivityResultHelper> locationActivityResultHelperProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<LocationTracker> locationSnowplowTrackerProvider) {
    this.handleLocationErrorUseCaseProvider = handleLocationErrorUseCaseProvider;
    this.observeLocationErrorUseCaseProvider = observeLocationErrorUseCaseProvider;
    this.locationActivityResultHelperProvider = locationActivityResultHelperProvider;
    this.restartDispatcherProvider = restartDispatcherProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.locationSnowplowTrackerProvider = locationSnowplowTrackerProvider;
  }

  @Override
  public PeldaBexActivityViewModel get() {
    return newInstance(handleLocationErrorUseCaseProvider.get(), observeLocationErrorUseCaseProvider.get(), locationActivityResultHelperProvider.get(), restartDispatcherProvider.get(), locationEventTrackerProvider.get(), locationSnowplowTrackerProvider.get());
  }

  public static PeldaBexActivityViewModel_Factory create(
      Provider<LocationErrorHandler> handleLocationErrorUseCaseProvider,
      Provider<LocationPermissionFlow> observeLocationErrorUseCaseProvider,
      Provider<LocationActivityResultHelper> locationActivityResultHelperProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<LocationTracker> locationSnowplowTrackerProvider) {
    return new PeldaBexActivityViewModel_Factory(handleLocationErrorUseCaseProvider, observeLocationErrorUseCaseProvider, locationActivityResultHelperProvider, restartDispatcherProvider, locationEventTrackerProvider, locationSnowplowTrackerProvider);
  }

  public static PeldaBexActivityViewModel newInstance(
      LocationErrorHandler handleLocationErrorUseCase,
      LocationPermissionFlow observeLocationErrorUseCase,
      LocationActivityResultHelper locationActivityResultHelper,
      RestartDispatcher restartDispatcher, AddressSearchTracker locationEventTracker,
      LocationTracker locationSnowplowTracker) {
    return new PeldaBexActivityViewModel(handleLocationErrorUseCase, observeLocationErrorUseCase, locationActivityResultHelper, restartDispatcher, locationEventTracker, locationSnowplowTracker);
  }
}
