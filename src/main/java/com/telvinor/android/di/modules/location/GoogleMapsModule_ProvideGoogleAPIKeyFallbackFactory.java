/*
 * Produces the String returned by GoogleMapsModule.provideGoogleAPIKeyFallback for a Context taken
 * from its provider, and rejects null with a NullPointerException.
 */
package com.telvinor.android.di.modules.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGoogleAPIKeyFallbackFactory implements Factory<String> {
  private final GoogleMapsModule module;

  /**
   * The Context is pulled from this provider on every get(), so the module sees whatever Context
   * the provider currently hands out.
   */
  private final Provider<Context> contextProvider;

  public GoogleMapsModule_ProvideGoogleAPIKeyFallbackFactory(GoogleMapsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideGoogleAPIKeyFallback(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleMapsModule_ProvideGoogleAPIKeyFallbackFactory create(GoogleMapsModule module,
      Provider<Context> contextProvider) {
    return new GoogleMapsModule_ProvideGoogleAPIKeyFallbackFactory(module, contextProvider);
  }

  /**
   * Applies the same null rule as get(), but the caller passes the Context directly.
   */
  public static String proxyProvideGoogleAPIKeyFallback(GoogleMapsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideGoogleAPIKeyFallback(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
