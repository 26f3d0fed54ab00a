package app.authorization.di;

import com.google.android.gms.common.GoogleApiAvailability;

import app.crashlog.CrashLogger;
import holders.GooglePlayServicesChecker;

/**
 * Provider of the Play Services checker; dependencies are read from their providers on each get().
 */
public final class PlayServicesCheckerFactory implements ws0.e_2<GooglePlayServicesChecker> {
  private final lv0.a_2<GoogleApiAvailability> availabilityProvider;

  private final lv0.a_2<CrashLogger> dataProvider;

  public PlayServicesCheckerFactory(lv0.a_2<GoogleApiAvailability> availabilityProvider,
      lv0.a_2<CrashLogger> dataProvider) {
    this.availabilityProvider = availabilityProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public GooglePlayServicesChecker get() {
    // Both providers are resolved at call time, so each get() may see different instances if the
    // providers are unscoped.
    return providePlayServicesChecker(availabilityProvider.get(), dataProvider.get());
  }

  public static PlayServicesCheckerFactory create(
      lv0.a_2<GoogleApiAvailability> availabilityProvider, lv0.a_2<CrashLogger> dataProvider) {
    return new PlayServicesCheckerFactory(availabilityProvider, dataProvider);
  }

  public static GooglePlayServicesChecker providePlayServicesChecker(
      GoogleApiAvailability availability, CrashLogger data) {
    // Returns the module-built checker after checking it; the crash logger is passed through
    // unchanged.
    return ws0.h_2.e(PlayServicesModule.instance.createPlayServicesChecker(availability, data));
  }
}
