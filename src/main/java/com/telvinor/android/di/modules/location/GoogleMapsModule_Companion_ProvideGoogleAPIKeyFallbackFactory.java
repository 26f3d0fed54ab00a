/*
 * Supplies the String that GoogleMapsModule.Companion.provideGoogleAPIKeyFallback computes from a
 * Context. get() resolves the Context, passes it to the static helper, and any null result is
 * turned into a NullPointerException.
 */
package com.telvinor.android.di.modules.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched and the String recomputed on each get(); no value is kept between
    // calls.
    return provideGoogleAPIKeyFallback(contextProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory create(
      Provider<Context> contextProvider) {
    return new GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory(contextProvider);
  }

  public static String provideGoogleAPIKeyFallback(Context context) {
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideGoogleAPIKeyFallback(context));
  }
}
