/*
 * Builds ErrorUiModelFactory objects around a MapsOrderNavigator read from a provider on each
 * get() call.
 */
package app.orders.status;

import app.orders2.MapsOrderNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorUiModelFactory_Factory implements Factory<ErrorUiModelFactory> {
  /**
   * Several sibling holders in this package take the same navigator type; whether they share one
   * object depends on the providers supplied.
   */
  private final Provider<MapsOrderNavigator> mapsOrderNavigator;

  public ErrorUiModelFactory_Factory(Provider<MapsOrderNavigator> mapsOrderNavigator) {
    this.mapsOrderNavigator = mapsOrderNavigator;
  }

  public static ErrorUiModelFactory_Factory create(Provider<MapsOrderNavigator> mapsOrderNavigator) {
    return new ErrorUiModelFactory_Factory(mapsOrderNavigator);
  }

  public static ErrorUiModelFactory newInstance(MapsOrderNavigator mapsOrderNavigator) {
    return new ErrorUiModelFactory(mapsOrderNavigator);
  }

  @Override
  public ErrorUiModelFactory get() {
    // Each call returns a new object, so callers that need a single instance must keep it
    // themselves.
    return newInstance(mapsOrderNavigator.get());
  }
}
