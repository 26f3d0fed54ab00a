/*
 * Reads the request timeout in milliseconds from the WidgetModule, which derives it from
 * PreferenceUtil.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.util.PreferenceUtil;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WidgetModule_ProvideRequestTimeoutMillisFactory implements Factory<Long> {
  private final WidgetModule module;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public WidgetModule_ProvideRequestTimeoutMillisFactory(WidgetModule module,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public Long get() {
    // The primitive long from the static method is boxed to Long here to satisfy Factory<Long>.
    return provideRequestTimeoutMillis(module, preferenceUtilProvider.get());
  }

  public static WidgetModule_ProvideRequestTimeoutMillisFactory create(WidgetModule module,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new WidgetModule_ProvideRequestTimeoutMillisFactory(module, preferenceUtilProvider);
  }

  /**
   * Returns a primitive, so no null check applies. The value is whatever the module reads through
   * PreferenceUtil on this call.
   */
  public static long provideRequestTimeoutMillis(WidgetModule instance,
      PreferenceUtil preferenceUtil) {
    return instance.provideRequestTimeoutMillis(preferenceUtil);
  }
}
