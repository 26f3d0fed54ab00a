/*
 * Fills the repository and tracking fields of a DeepLinkHandlerActivity from two Dagger providers.
 * The constructor or create keeps the providers; injectMembers asks each provider for a value at
 * the moment it runs and passes it to the static setters, which write the activity's fields
 * directly. Each static setter can also be called alone to set one field.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DeepLinkHandlerActivity_MembersInjector(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<DeepLinkHandlerActivity> create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(deepLinkRepositoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    // Values come from get() at call time, so whether two injections share an instance depends on
    // how the provider is scoped.
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectDeepLinkRepository(DeepLinkHandlerActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectTrackingManager(DeepLinkHandlerActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
