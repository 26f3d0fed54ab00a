/*
 * Produces the PlacementViewData that the WidgetModule derives from the placement state bag.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WidgetModule_ProvideWidgetDataFactory implements Factory<PlacementViewData> {
  private final WidgetModule module;

  private final Provider<PlacementStateBag> placementStateBagProvider;

  public WidgetModule_ProvideWidgetDataFactory(WidgetModule module,
      Provider<PlacementStateBag> placementStateBagProvider) {
    this.module = module;
    this.placementStateBagProvider = placementStateBagProvider;
  }

  @Override
  public PlacementViewData get() {
    // Pulls the state bag from its provider on every call. Footer data and the session id are
    // built from the result.
    return provideWidgetData(module, placementStateBagProvider.get());
  }

  public static WidgetModule_ProvideWidgetDataFactory create(WidgetModule module,
      Provider<PlacementStateBag> placementStateBagProvider) {
    return new WidgetModule_ProvideWidgetDataFactory(module, placementStateBagProvider);
  }

  /**
   * Delegates to the module with a ready state bag, and a null result throws NullPointerException.
   */
  public static PlacementViewData provideWidgetData(WidgetModule instance,
      PlacementStateBag placementStateBag) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetData(placementStateBag));
  }
}
