package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.util.PreferenceUtil;

import provision.DaggerLazy;
import injection.DaggerFactory;

/**
 * Provides the request timeout in milliseconds, computed from PreferenceUtil by the module.
 */
public final class WidgetModule_ProvideRequestTimeoutMillisFactory implements DaggerFactory<Long> {
  private final WidgetModule module;

  private final DaggerLazy<PreferenceUtil> preferenceUtilProvider;

  public WidgetModule_ProvideRequestTimeoutMillisFactory(WidgetModule module,
      DaggerLazy<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public Long get() {
    // The primitive long is autoboxed to Long here, so no null check is needed or made.
    return provideRequestTimeoutMillis(module, preferenceUtilProvider.get());
  }

  public static WidgetModule_ProvideRequestTimeoutMillisFactory create(WidgetModule module,
      DaggerLazy<PreferenceUtil> preferenceUtilProvider) {
    return new WidgetModule_ProvideRequestTimeoutMillisFactory(module, preferenceUtilProvider);
  }

  /**
   * Returns a primitive, so the module result cannot be null.
   */
  public static long provideRequestTimeoutMillis(WidgetModule instance,
      PreferenceUtil preferenceUtil) {
    return instance.provideRequestTimeoutMillis(preferenceUtil);
  }
}
