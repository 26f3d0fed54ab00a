/*
 * Hands out the AnalyticsPaymentMethodConverter made by
 * TrackingManagerModule.provideAnalyticsPaymentMethodConverter, which needs no input beyond the
 * module itself. get() and the static proxy share the same null check, so either path throws
 * NullPointerException with the given message rather than returning null.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.activity.content.AnalyticsPaymentMethodConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_ProvideAnalyticsPaymentMethodConverterFactory implements Factory<AnalyticsPaymentMethodConverter> {
  private final TrackingManagerModule module;

  public TrackingManagerModule_ProvideAnalyticsPaymentMethodConverterFactory(
      TrackingManagerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsPaymentMethodConverter get() {
    // The module is called afresh on every request; this class stores no result between calls.
    return Preconditions.checkNotNull(
        module.provideAnalyticsPaymentMethodConverter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, storing the module as given for later get() calls.
   */
  public static TrackingManagerModule_ProvideAnalyticsPaymentMethodConverterFactory create(
      TrackingManagerModule module) {
    return new TrackingManagerModule_ProvideAnalyticsPaymentMethodConverterFactory(module);
  }

  public static AnalyticsPaymentMethodConverter proxyProvideAnalyticsPaymentMethodConverter(
      TrackingManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsPaymentMethodConverter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
