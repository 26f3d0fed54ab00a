/*
 * Supplies a GoogleApiClient.Builder bound to an Activity. Each get() resolves the activity from
 * its provider at call time and passes it to
 * PlayServicesModule.INSTANCE.createGoogleApiClientBuilder, so every call yields the module's
 * result for whichever activity the provider returns then.
 */
package app.authorization.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiClientBuilderFactory implements dagger.internal.Factory<GoogleApiClient.Builder> {
  private final javax.inject.Provider<Activity> activityProvider;

  public GoogleApiClientBuilderFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    return provideGoogleApiClientBuilder(activityProvider.get());
  }

  public static GoogleApiClientBuilderFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new GoogleApiClientBuilderFactory(activityProvider);
  }

  public static GoogleApiClient.Builder provideGoogleApiClientBuilder(Activity activity) {
    // A null builder from the module raises an exception here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.createGoogleApiClientBuilder(activity));
  }
}
