/*
 * Supplies a FirebaseRemoteConfigDataProvider by fetching a FirebaseRemoteConfig from its provider
 * and passing it to NetworkModule.provideFirebaseRemoteConfigDataProvider. The remote config is
 * looked up only when get() runs, not at construction. If the module method returns null,
 * checkNotNull throws a NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvinor.android.repositories.remoteconfig.FirebaseRemoteConfigDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFirebaseRemoteConfigDataProviderFactory implements Factory<FirebaseRemoteConfigDataProvider> {
  private final NetworkModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public NetworkModule_ProvideFirebaseRemoteConfigDataProviderFactory(NetworkModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Every call resolves the remote config provider again and calls the module method again.
   */
  @Override
  public FirebaseRemoteConfigDataProvider get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseRemoteConfigDataProvider(remoteConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideFirebaseRemoteConfigDataProviderFactory create(
      NetworkModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new NetworkModule_ProvideFirebaseRemoteConfigDataProviderFactory(module, remoteConfigProvider);
  }

  /**
   * Skips the provider: the caller passes the FirebaseRemoteConfig directly, and the null check is
   * the same.
   */
  public static FirebaseRemoteConfigDataProvider proxyProvideFirebaseRemoteConfigDataProvider(
      NetworkModule instance, FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseRemoteConfigDataProvider(remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
