/*
 * Builds a PeldaBexActivityViewModel from six dependencies: LocationErrorHandler,
 * LocationPermissionFlow, LocationActivityResultHelper, RestartDispatcher and two trackers. get()
 * asks each of its six Providers once, in declared order, and newInstance passes the values by
 * position to the view model constructor. No built view model is held between calls.
 */
package peldabex;

import app.location.permission.LocationActivityResultHelper;
import app.location.permission.LocationErrorHandler;
import app.location.permission.LocationPermissionFlow;
import javax.inject.Provider;
import app.restart.RestartDispatcher;
import app.addresssearch.tracking.AddressSearchTracker;
import app.addresssearch.tracking.LocationTracker;
import dagger.internal.Factory;

public final class AddressSearchUseCaseFactory implements Factory<PeldaBexActivityViewModel> {
  /**
   * Holds LocationErrorHandler, and the next field holds LocationPermissionFlow; neither name
   * reflects its type, so track them by type.
   */
  private final Provider<LocationErrorHandler> addressProvider;

  private final Provider<LocationPermissionFlow> searchProvider;

  private final Provider<LocationActivityResultHelper> geoProvider;

  private final Provider<RestartDispatcher> distanceProvider;

  /**
   * This AddressSearchTracker and the LocationTracker below are also arguments to
   * PeldaBexViewModel through AddressScreenFactory.
   */
  private final Provider<AddressSearchTracker> repositoryProvider;

  private final Provider<LocationTracker> sessionProvider;

  public AddressSearchUseCaseFactory(
      Provider<LocationErrorHandler> addressProvider,
      Provider<LocationPermissionFlow> searchProvider,
      Provider<LocationActivityResultHelper> geoProvider,
      Provider<RestartDispatcher> distanceProvider,
      Provider<AddressSearchTracker> repositoryProvider,
      Provider<LocationTracker> sessionProvider) {
    this.addressProvider = addressProvider;
    this.searchProvider = searchProvider;
    this.geoProvider = geoProvider;
    this.distanceProvider = distanceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static AddressSearchUseCaseFactory create(
      Provider<LocationErrorHandler> addressProvider,
      Provider<LocationPermissionFlow> searchProvider,
      Provider<LocationActivityResultHelper> geoProvider,
      Provider<RestartDispatcher> distanceProvider,
      Provider<AddressSearchTracker> repositoryProvider,
      Provider<LocationTracker> sessionProvider) {
    return new AddressSearchUseCaseFactory(addressProvider, searchProvider, geoProvider, distanceProvider, repositoryProvider, sessionProvider);
  }

  /**
   * Parameter names differ from their types: handleLocationErrorUseCase is a LocationErrorHandler
   * and observeLocationErrorUseCase is a LocationPermissionFlow. The view model constructor reads
   * them by position.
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
    // Providers are asked left to right; a throw from one skips the rest and returns no view
    // model.
    return newInstance(addressProvider.get(), searchProvider.get(), geoProvider.get(), distanceProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }
}
