/*
 * Injects three fields of a ForgotPasswordActivity: the config repository, the tracking manager
 * and the screen-name manager. Each is drawn from a provider supplied once through create or the
 * constructor. Unlike the create-account and login injectors, it writes ConfigRepository through
 * its own setter rather than BaseActivity_MembersInjector, and it sets no user repository or
 * view-model factory.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  // Stores the three providers without resolving them or checking them for null.
  public ForgotPasswordActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  // Same as the constructor; each parameter has a different type, so misordered arguments are a
  // compile error.
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new ForgotPasswordActivity_MembersInjector(configRepositoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  // Each call pulls a value from all three providers, so injecting two activities asks each
  // provider twice. Whether both activities receive the same object depends on the provider, not
  // on this class.
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  // Direct field assignment: null is accepted and any previous value is replaced.
  public static void injectConfigRepository(ForgotPasswordActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectTrackingManager(ForgotPasswordActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(ForgotPasswordActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
