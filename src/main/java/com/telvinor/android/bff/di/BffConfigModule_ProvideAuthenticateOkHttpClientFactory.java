/*
 * Supplies the OkHttpClient that carries JWT authentication: get() resolves a base OkHttpClient
 * and a JwtAuthenticator, then hands both to BffConfigModule.INSTANCE, which builds the resulting
 * client.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.common.authenticators.JwtAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BffConfigModule_ProvideAuthenticateOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JwtAuthenticator> jwtAuthenticatorProvider;

  public BffConfigModule_ProvideAuthenticateOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JwtAuthenticator> jwtAuthenticatorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jwtAuthenticatorProvider = jwtAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on each call, so caching of the resulting client is left to the
    // SingleCheck wrapper that DaggerBffComponent puts around this factory.
    return provideAuthenticateOkHttpClient(okHttpClientProvider.get(), jwtAuthenticatorProvider.get());
  }

  public static BffConfigModule_ProvideAuthenticateOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JwtAuthenticator> jwtAuthenticatorProvider) {
    return new BffConfigModule_ProvideAuthenticateOkHttpClientFactory(okHttpClientProvider, jwtAuthenticatorProvider);
  }

  /**
   * Delegates to the module object, then rejects a null result through checkNotNullFromProvides,
   * which throws NullPointerException instead of passing null on to callers.
   */
  public static OkHttpClient provideAuthenticateOkHttpClient(OkHttpClient okHttpClient,
      JwtAuthenticator jwtAuthenticator) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.provideAuthenticateOkHttpClient(okHttpClient, jwtAuthenticator));
  }
}
