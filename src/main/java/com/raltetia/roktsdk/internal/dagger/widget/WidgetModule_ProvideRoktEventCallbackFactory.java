/*
 * Supplies the legacy event callback that the WidgetModule derives from the placement state bag.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.RoktLegacy;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WidgetModule_ProvideRoktEventCallbackFactory implements Factory<RoktLegacy.RoktLegacyEventCallback> {
  private final WidgetModule module;

  private final Provider<PlacementStateBag> placementStateBagProvider;

  public WidgetModule_ProvideRoktEventCallbackFactory(WidgetModule module,
      Provider<PlacementStateBag> placementStateBagProvider) {
    this.module = module;
    this.placementStateBagProvider = placementStateBagProvider;
  }

  @Override
  public RoktLegacy.RoktLegacyEventCallback get() {
    // Pulls the state bag from its provider on each call and delegates to the static method.
    return provideRoktEventCallback(module, placementStateBagProvider.get());
  }

  public static WidgetModule_ProvideRoktEventCallbackFactory create(WidgetModule module,
      Provider<PlacementStateBag> placementStateBagProvider) {
    return new WidgetModule_ProvideRoktEventCallbackFactory(module, placementStateBagProvider);
  }

  /**
   * Unlike the other module factories, there is no null check here, so a null callback from the
   * module is returned to the caller as is.
   */
  public static RoktLegacy.RoktLegacyEventCallback provideRoktEventCallback(WidgetModule instance,
      PlacementStateBag placementStateBag) {
    return instance.provideRoktEventCallback(placementStateBag);
  }
}
