/*
 * Supplies GoogleApiAvailability from PlayServicesModule.INSTANCE. The factory has no state, so
 * create() hands out one shared instance held in a nested holder class that loads on first use.
 */
package app.authorization.di;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GoogleApiAvailabilityFactory implements dagger.internal.Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability();
  }

  public static GoogleApiAvailabilityFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GoogleApiAvailability provideGoogleApiAvailability() {
    // Throws if the module returns null instead of passing null on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.getGoogleApiAvailability());
  }

  private static final class InstanceHolder {
    private static final GoogleApiAvailabilityFactory INSTANCE = new GoogleApiAvailabilityFactory();

    static GoogleApiAvailabilityFactory getInstance() {
      return INSTANCE;
    }
  }
}
