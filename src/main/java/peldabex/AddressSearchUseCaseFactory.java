package peldabex;

import app.location.permission.LocationActivityResultHelper;
import app.location.permission.LocationErrorHandler;
import app.location.permission.LocationPermissionFlow;
import lv0.a_2;
import restart.RestartDispatcher;
import app.addresssearch.tracking.AddressSearchTracker;
import app.addresssearch.tracking.LocationTracker;
import ws0.e_2;

/**
 * Builds the activity-level view model from location error handling, permission flow, activity
 * result, restart and tracking dependencies.
 */
public final class AddressSearchUseCaseFactory implements e_2<PeldaBexActivityViewModel> {
  /**
   * Field names do not describe their contents. Each one holds the holder of its declared generic
   * type.
   */
  private final a_2<LocationErrorHandler> addressProvider;

  private final a_2<LocationPermissionFlow> searchProvider;

  private final a_2<LocationActivityResultHelper> geoProvider;

  private final a_2<RestartDispatcher> distanceProvider;

  private final a_2<AddressSearchTracker> repositoryProvider;

  private final a_2<LocationTracker> sessionProvider;

  public AddressSearchUseCaseFactory(
      a_2<LocationErrorHandler> addressProvider,
      a_2<LocationPermissionFlow> searchProvider,
      a_2<LocationActivityResultHelper> geoProvider,
      a_2<RestartDispatcher> distanceProvider,
      a_2<AddressSearchTracker> repositoryProvider,
      a_2<LocationTracker> sessionProvider) {
    this.addressProvider = addressProvider;
    this.searchProvider = searchProvider;
    this.geoProvider = geoProvider;
    this.distanceProvider = distanceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static AddressSearchUseCaseFactory create(
      a_2<LocationErrorHandler> addressProvider,
      a_2<LocationPermissionFlow> searchProvider,
      a_2<LocationActivityResultHelper> geoProvider,
      a_2<RestartDispatcher> distanceProvider,
      a_2<AddressSearchTracker> repositoryProvider,
      a_2<LocationTracker> sessionProvider) {
    return new AddressSearchUseCaseFactory(addressProvider, searchProvider, geoProvider, distanceProvider, repositoryProvider, sessionProvider);
  }

  /**
   * Parameters are forwarded by position. LocationErrorHandler comes first and LocationTracker
   * last, matching the view model constructor.
   */
  public static PeldaBexActivityViewModel newInstance(
      LocationErrorHandler handleLocationErrorUseCase,
      LocationPermissionFlow observeLocationErrorUseCase,
      LocationActivityResultHelper locationActivityResultHelper,
      RestartDispatcher restartDispatcher, AddressSearchTracker locationEventTracker,
      LocationTracker locationTracker) {
    return new PeldaBexActivityViewModel(handleLocationErrorUseCase, observeLocationErrorUseCase, locationActivityResultHelper, restartDispatcher, locationEventTracker, locationTracker);
  }

  @Override
  public PeldaBexActivityViewModel get() {
    // Holder order here must follow newInstance. Two holders of the same type could be swapped
    // without a compile error, though all six types here differ.
    return newInstance(addressProvider.get(), searchProvider.get(), geoProvider.get(), distanceProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }
}
