/*
 * Produces a GoogleTracker from TrackingManagerModule.provideGoogleTracker, which needs a
 * GTMContainerService and a Context. Both come from providers held by this factory, so a
 * GTMContainerService binding must be available wherever this factory is wired. create() and the
 * constructor take the same three arguments in the same order.
 */
package com.telvinor.android.analytics;

import android.content.Context;

import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideGoogleTrackerFactory
    implements Factory<GoogleTracker> {
  private final TrackingManagerModule module;

  private final Provider<GTMContainerService> gtmServiceProvider;

  private final Provider<Context> contextProvider;

  public TrackingManagerModule_ProvideGoogleTrackerFactory(
      TrackingManagerModule module,
      Provider<GTMContainerService> gtmServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleTracker get() {
    // Java evaluates arguments left to right, so the GTM service is requested before the Context.
    // If either provider throws, the module method never runs. A null tracker makes checkNotNull
    // throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGoogleTracker(gtmServiceProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingManagerModule_ProvideGoogleTrackerFactory create(
      TrackingManagerModule module,
      Provider<GTMContainerService> gtmServiceProvider,
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_ProvideGoogleTrackerFactory(
        module, gtmServiceProvider, contextProvider);
  }

  /**
   * Lets a caller pass ready-made dependencies and skip the providers, with the same rule that a
   * null result throws.
   */
  public static GoogleTracker proxyProvideGoogleTracker(
      TrackingManagerModule instance, GTMContainerService gtmService, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGoogleTracker(gtmService, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
