/*
 * Supplies an AnalyticsEventBuffer by passing a CoroutineScope, Analytics, CoroutineDispatchers
 * and OptionalTrackingManager to providesAnalyticsEventBuffer on a stored AnalyticsModule, then
 * null-checking the buffer. The constructor keeps the module and four providers. get() resolves
 * the providers in field order each time and asks the module for a buffer. The static method takes
 * the four values directly, and the create overloads differ only in provider adaptation.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.buffer.AnalyticsEventBuffer;

import coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvidesAnalyticsEventBufferFactory implements Factory<AnalyticsEventBuffer> {
  private final AnalyticsModule module;

  /**
   * Resolved on each get(); the scope it yields is handed to the module together with the
   * dispatchers, and this factory does not manage its lifetime.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  public AnalyticsModule_ProvidesAnalyticsEventBufferFactory(AnalyticsModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
  }

  @Override
  public AnalyticsEventBuffer get() {
    // A buffer is requested from the module on each call; nothing here prevents two buffers if
    // get() runs twice, so single-instance use depends on how this factory is wrapped.
    return providesAnalyticsEventBuffer(module, scopeProvider.get(), analyticsProvider.get(), coroutineDispatchersProvider.get(), optionalTrackingManagerProvider.get());
  }

  /**
   * Adapts all four javax.inject providers with Providers.asDaggerProvider, keeping the field
   * order.
   */
  public static AnalyticsModule_ProvidesAnalyticsEventBufferFactory create(AnalyticsModule module,
      javax.inject.Provider<CoroutineScope> scopeProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      javax.inject.Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new AnalyticsModule_ProvidesAnalyticsEventBufferFactory(module, Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(coroutineDispatchersProvider), Providers.asDaggerProvider(optionalTrackingManagerProvider));
  }

  public static AnalyticsEventBuffer providesAnalyticsEventBuffer(AnalyticsModule instance,
      CoroutineScope scope, Analytics analytics, CoroutineDispatchers dispatchers,
      OptionalTrackingManager optionalTrackingManager) {
    // Preconditions.checkNotNullFromProvides checks the buffer before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsEventBuffer(scope, analytics, dispatchers, optionalTrackingManager));
  }

  /**
   * Stores the module and the dagger providers as passed.
   */
  public static AnalyticsModule_ProvidesAnalyticsEventBufferFactory create(AnalyticsModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new AnalyticsModule_ProvidesAnalyticsEventBufferFactory(module, scopeProvider, analyticsProvider, coroutineDispatchersProvider, optionalTrackingManagerProvider);
  }
}
