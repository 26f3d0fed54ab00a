/*
 * Supplies a GTMContainerService by calling TrackingManagerModule.provideGtmService with a Context
 * from an injected provider. This same type is one of the inputs that provideGoogleTracker takes
 * in this module, so this binding is one way to satisfy that dependency.
 */
package com.telvinor.android.analytics;

import android.content.Context;

import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideGtmServiceFactory
    implements Factory<GTMContainerService> {
  private final TrackingManagerModule module;

  private final Provider<Context> contextProvider;

  public TrackingManagerModule_ProvideGtmServiceFactory(
      TrackingManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GTMContainerService get() {
    // The Context is fetched afresh and the module method is called again on each get(). A null
    // service throws a NullPointerException instead of being handed to dependents.
    return Preconditions.checkNotNull(
        module.provideGtmService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingManagerModule_ProvideGtmServiceFactory create(
      TrackingManagerModule module, Provider<Context> contextProvider) {
    return new TrackingManagerModule_ProvideGtmServiceFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a module instance and a Context. It enforces the
   * same non-null check.
   */
  public static GTMContainerService proxyProvideGtmService(
      TrackingManagerModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGtmService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
