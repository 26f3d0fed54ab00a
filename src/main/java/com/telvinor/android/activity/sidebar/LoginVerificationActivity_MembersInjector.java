package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoginVerificationActivity_MembersInjector implements MembersInjector<LoginVerificationActivity> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public LoginVerificationActivity_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<LoginVerificationActivity> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new LoginVerificationActivity_MembersInjector(trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(LoginVerificationActivity instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.sidebar.LoginVerificationActivity.trackingManager")
  public static void injectTrackingManager(LoginVerificationActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.sidebar.LoginVerificationActivity.analyticsScreenNameManager")
  public static void injectAnalyticsScreenNameManager(LoginVerificationActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
