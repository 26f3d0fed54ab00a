package app.authorization.di;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Stateless factory reused as one instance; each get() delegates to the Play Services module.
 */
public final class GoogleApiAvailabilityFactory implements ws0.e_2<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability();
  }

  public static GoogleApiAvailabilityFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GoogleApiAvailability provideGoogleApiAvailability() {
    // The module result is checked before return, so a missing availability object fails here.
    return ws0.h_2.e(PlayServicesModule.instance.getGoogleApiAvailability());
  }

  private static final class InstanceHolder {
    private static final GoogleApiAvailabilityFactory INSTANCE = new GoogleApiAvailabilityFactory();

    static GoogleApiAvailabilityFactory getInstance() {
      return INSTANCE;
    }
  }
}
