package app.authorization.di;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import googleapi.GoogleApiConnector;

/**
 * Provider of the Google API connector, resolving activity, availability and client builder on
 * every get().
 */
public final class PlayServicesDialogFactory implements ws0.e_2<GoogleApiConnector> {
  private final lv0.a_2<Activity> activityProvider;

  private final lv0.a_2<GoogleApiAvailability> availabilityProvider;

  private final lv0.a_2<GoogleApiClient.Builder> builderProvider;

  public PlayServicesDialogFactory(lv0.a_2<Activity> activityProvider,
      lv0.a_2<GoogleApiAvailability> availabilityProvider,
      lv0.a_2<GoogleApiClient.Builder> builderProvider) {
    this.activityProvider = activityProvider;
    this.availabilityProvider = availabilityProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public GoogleApiConnector get() {
    // Arguments are fetched in this fixed order and passed to the module in the same order.
    return providePlayServicesDialog(activityProvider.get(), availabilityProvider.get(), builderProvider.get());
  }

  public static PlayServicesDialogFactory create(lv0.a_2<Activity> activityProvider,
      lv0.a_2<GoogleApiAvailability> availabilityProvider,
      lv0.a_2<GoogleApiClient.Builder> builderProvider) {
    return new PlayServicesDialogFactory(activityProvider, availabilityProvider, builderProvider);
  }

  /**
   * Static path for callers that already hold the activity, availability and builder instances.
   */
  public static GoogleApiConnector providePlayServicesDialog(Activity activity,
      GoogleApiAvailability availability, GoogleApiClient.Builder builder) {
    // The module result is checked before return, so a missing connector fails at provision time.
    return ws0.h_2.e(PlayServicesModule.instance.createGoogleApiConnectionManager(activity, availability, builder));
  }
}
