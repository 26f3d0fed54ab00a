/*
 * Produces the event callback for an ExecuteStateBag by passing the bag from its provider to
 * SdkModule.Companion.provideRoktEventCallback.
 */
package com.raltetia.roktsdk.di;

import com.raltetia.roktsdk.ExecuteStateBag;
import com.raltetia.roktsdk.Rokt;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SdkModule_Companion_ProvideRoktEventCallbackFactory implements Factory<Rokt.RoktEventCallback> {
  private final Provider<ExecuteStateBag> placementStateBagProvider;

  public SdkModule_Companion_ProvideRoktEventCallbackFactory(
      Provider<ExecuteStateBag> placementStateBagProvider) {
    this.placementStateBagProvider = placementStateBagProvider;
  }

  @Override
  public Rokt.RoktEventCallback get() {
    // The bag provider is resolved on each get. In the component it is the cached one, so every
    // callback built there is tied to the same bag.
    return provideRoktEventCallback(placementStateBagProvider.get());
  }

  public static SdkModule_Companion_ProvideRoktEventCallbackFactory create(
      Provider<ExecuteStateBag> placementStateBagProvider) {
    return new SdkModule_Companion_ProvideRoktEventCallbackFactory(placementStateBagProvider);
  }

  public static Rokt.RoktEventCallback provideRoktEventCallback(ExecuteStateBag placementStateBag) {
    // Unlike the state bag factory, the module's result is returned without a null check.
    return SdkModule.Companion.provideRoktEventCallback(placementStateBag);
  }
}
