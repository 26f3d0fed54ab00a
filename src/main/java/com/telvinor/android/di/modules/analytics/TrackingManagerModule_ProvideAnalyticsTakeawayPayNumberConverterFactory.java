/*
 * Supplies an AnalyticsTakeawayPayNumberStatusMapper through the module method
 * provideAnalyticsTakeawayPayNumberConverter, whose return type is that mapper. The instance path
 * through get() and the static proxy give the same result. Each turns a null from the module into
 * a NullPointerException carrying the given message.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.activity.content.AnalyticsTakeawayPayNumberStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_ProvideAnalyticsTakeawayPayNumberConverterFactory implements Factory<AnalyticsTakeawayPayNumberStatusMapper> {
  private final TrackingManagerModule module;

  public TrackingManagerModule_ProvideAnalyticsTakeawayPayNumberConverterFactory(TrackingManagerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTakeawayPayNumberStatusMapper get() {
    // Each call goes back to the module, since nothing is cached here, and a null return throws
    // before reaching the caller.
    return Preconditions.checkNotNull(module.provideAnalyticsTakeawayPayNumberConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingManagerModule_ProvideAnalyticsTakeawayPayNumberConverterFactory create(TrackingManagerModule module) {
    return new TrackingManagerModule_ProvideAnalyticsTakeawayPayNumberConverterFactory(module);
  }

  /**
   * For callers that already hold a module instance; it yields the same checked result without a
   * factory object.
   */
  public static AnalyticsTakeawayPayNumberStatusMapper proxyProvideAnalyticsTakeawayPayNumberConverter(TrackingManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalyticsTakeawayPayNumberConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
