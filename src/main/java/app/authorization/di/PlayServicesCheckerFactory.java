/*
 * Supplies a GooglePlayServicesChecker. Each get() resolves a GoogleApiAvailability and a
 * CrashLogger from their providers and passes both to
 * PlayServicesModule.INSTANCE.createPlayServicesChecker. Unlike the availability factory, these
 * factories are not shared: each create() builds a new one around the given providers.
 */
package app.authorization.di;

import com.google.android.gms.common.GoogleApiAvailability;

import app.crashlog.CrashLogger;
import holders.GooglePlayServicesChecker;

public final class PlayServicesCheckerFactory implements dagger.internal.Factory<GooglePlayServicesChecker> {
  private final javax.inject.Provider<GoogleApiAvailability> availabilityProvider;

  /**
   * Yields the CrashLogger that is passed to the module as its second argument.
   */
  private final javax.inject.Provider<CrashLogger> dataProvider;

  public PlayServicesCheckerFactory(javax.inject.Provider<GoogleApiAvailability> availabilityProvider,
      javax.inject.Provider<CrashLogger> dataProvider) {
    this.availabilityProvider = availabilityProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public GooglePlayServicesChecker get() {
    return providePlayServicesChecker(availabilityProvider.get(), dataProvider.get());
  }

  public static PlayServicesCheckerFactory create(
      javax.inject.Provider<GoogleApiAvailability> availabilityProvider, javax.inject.Provider<CrashLogger> dataProvider) {
    return new PlayServicesCheckerFactory(availabilityProvider, dataProvider);
  }

  public static GooglePlayServicesChecker providePlayServicesChecker(
      GoogleApiAvailability availability, CrashLogger data) {
    // A null result from the module throws here instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.createPlayServicesChecker(availability, data));
  }
}
