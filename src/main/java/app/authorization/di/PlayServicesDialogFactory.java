/*
 * Supplies a GoogleApiConnector built by
 * PlayServicesModule.INSTANCE.createGoogleApiConnectionManager from an Activity, a
 * GoogleApiAvailability and a GoogleApiClient.Builder. Each get() resolves all three providers in
 * that order and forwards the values by position. The providers stored by the constructor and
 * create() therefore map one to one onto the module method's parameters. Neither the resolved
 * values nor the connector are kept by this class.
 */
package app.authorization.di;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import googleapi.GoogleApiConnector;

public final class PlayServicesDialogFactory implements dagger.internal.Factory<GoogleApiConnector> {
  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<GoogleApiAvailability> availabilityProvider;

  private final javax.inject.Provider<GoogleApiClient.Builder> builderProvider;

  public PlayServicesDialogFactory(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<GoogleApiAvailability> availabilityProvider,
      javax.inject.Provider<GoogleApiClient.Builder> builderProvider) {
    this.activityProvider = activityProvider;
    this.availabilityProvider = availabilityProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public GoogleApiConnector get() {
    // All three providers are asked again on every call, so whether the dependencies are shared
    // depends on how each provider is bound.
    return providePlayServicesDialog(activityProvider.get(), availabilityProvider.get(), builderProvider.get());
  }

  public static PlayServicesDialogFactory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<GoogleApiAvailability> availabilityProvider,
      javax.inject.Provider<GoogleApiClient.Builder> builderProvider) {
    return new PlayServicesDialogFactory(activityProvider, availabilityProvider, builderProvider);
  }

  public static GoogleApiConnector providePlayServicesDialog(Activity activity,
      GoogleApiAvailability availability, GoogleApiClient.Builder builder) {
    // A null connector from the module throws here rather than being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.createGoogleApiConnectionManager(activity, availability, builder));
  }
}
