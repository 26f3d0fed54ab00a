/*
 * Provides the AnalyticsVoucherTypeConverter built by
 * TrackingManagerModule.provideAnalyticsVoucherTypeConverter, which takes no inputs. Lookups
 * through get() and direct calls to the static proxy share one rule: a null from the module
 * becomes a NullPointerException.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.activity.content.AnalyticsVoucherTypeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_ProvideAnalyticsVoucherTypeConverterFactory implements Factory<AnalyticsVoucherTypeConverter> {
  /**
   * The only state; every get() reads it and asks the module for a converter.
   */
  private final TrackingManagerModule module;

  public TrackingManagerModule_ProvideAnalyticsVoucherTypeConverterFactory(TrackingManagerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsVoucherTypeConverter get() {
    return Preconditions.checkNotNull(module.provideAnalyticsVoucherTypeConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingManagerModule_ProvideAnalyticsVoucherTypeConverterFactory create(TrackingManagerModule module) {
    return new TrackingManagerModule_ProvideAnalyticsVoucherTypeConverterFactory(module);
  }

  /**
   * Takes the module as a parameter, so it needs no factory instance, yet applies the same null
   * check.
   */
  public static AnalyticsVoucherTypeConverter proxyProvideAnalyticsVoucherTypeConverter(TrackingManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalyticsVoucherTypeConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
