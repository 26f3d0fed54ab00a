/*
 * Exposes the GoogleApiAvailability instance held by GoogleApiModule as a stateless Dagger
 * Factory. get() delegates to the static provide method, which throws when the module returns
 * null.
 */
package app.settings.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleApiAvailabilityProvider implements Factory<GoogleApiAvailability> {

  public static GoogleApiAvailabilityProvider getInstance() {
    return Holder.getInstance();
  }

  public static GoogleApiAvailability provideGoogleApiAvailability() {
    return Preconditions.checkNotNullFromProvides(GoogleApiModule.Companion.getInstance());
  }

  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability();
  }

  /**
   * Holds the shared factory. The JVM runs class initialization once, on the first getInstance
   * call, so INSTANCE is created lazily and thread-safely.
   */
  private static final class Holder {
    private static final GoogleApiAvailabilityProvider INSTANCE = new GoogleApiAvailabilityProvider();

    static GoogleApiAvailabilityProvider getInstance() {
      return INSTANCE;
    }
  }
}
