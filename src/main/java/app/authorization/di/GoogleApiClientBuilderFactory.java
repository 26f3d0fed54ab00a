package app.authorization.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Builds a Google API client builder for whichever Activity the provider yields at get() time.
 */
public final class GoogleApiClientBuilderFactory implements ws0.e_2<GoogleApiClient.Builder> {
  private final lv0.a_2<Activity> activityProvider;

  public GoogleApiClientBuilderFactory(lv0.a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    return provideGoogleApiClientBuilder(activityProvider.get());
  }

  public static GoogleApiClientBuilderFactory create(lv0.a_2<Activity> activityProvider) {
    return new GoogleApiClientBuilderFactory(activityProvider);
  }

  /**
   * Static form lets callers supply the Activity directly without a provider.
   */
  public static GoogleApiClient.Builder provideGoogleApiClientBuilder(Activity activity) {
    return ws0.h_2.e(PlayServicesModule.instance.createGoogleApiClientBuilder(activity));
  }
}
