/*
 * Produces the PlacementViewCallBack for a widget by asking the WidgetModule to derive it from the
 * placement state bag.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WidgetModule_ProvidePlacementViewCallbackFactory implements Factory<PlacementViewCallBack> {
  private final WidgetModule module;

  private final Provider<PlacementStateBag> placementStateBagProvider;

  public WidgetModule_ProvidePlacementViewCallbackFactory(WidgetModule module,
      Provider<PlacementStateBag> placementStateBagProvider) {
    this.module = module;
    this.placementStateBagProvider = placementStateBagProvider;
  }

  @Override
  public PlacementViewCallBack get() {
    // Pulls the state bag from its provider on each call. When that provider is the one wrapped in
    // the component, the bag comes from there.
    return providePlacementViewCallback(module, placementStateBagProvider.get());
  }

  public static WidgetModule_ProvidePlacementViewCallbackFactory create(WidgetModule module,
      Provider<PlacementStateBag> placementStateBagProvider) {
    return new WidgetModule_ProvidePlacementViewCallbackFactory(module, placementStateBagProvider);
  }

  /**
   * The module turns the state bag into a callback, and a null callback throws
   * NullPointerException here.
   */
  public static PlacementViewCallBack providePlacementViewCallback(WidgetModule instance,
      PlacementStateBag placementStateBag) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacementViewCallback(placementStateBag));
  }
}
