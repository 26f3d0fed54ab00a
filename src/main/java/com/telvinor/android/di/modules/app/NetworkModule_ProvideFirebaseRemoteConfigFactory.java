/*
 * Supplies a FirebaseRemoteConfig by calling the argument-free
 * NetworkModule.provideFirebaseRemoteConfig, and turns a null result into a NullPointerException
 * with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final NetworkModule module;

  public NetworkModule_ProvideFirebaseRemoteConfigFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * No providers are involved, so the module instance fixed at construction is the only state.
   * Each call invokes the module method again.
   */
  @Override
  public FirebaseRemoteConfig get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideFirebaseRemoteConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
