/*
 * Supplies the session id that the WidgetModule reads from the placement view data.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WidgetModule_ProvideSessionIdFactory implements Factory<String> {
  private final WidgetModule module;

  private final Provider<PlacementViewData> placementViewDataProvider;

  public WidgetModule_ProvideSessionIdFactory(WidgetModule module,
      Provider<PlacementViewData> placementViewDataProvider) {
    this.module = module;
    this.placementViewDataProvider = placementViewDataProvider;
  }

  @Override
  public String get() {
    // Pulls the placement data from its provider on each call, so nothing is cached in this
    // factory.
    return provideSessionId(module, placementViewDataProvider.get());
  }

  public static WidgetModule_ProvideSessionIdFactory create(WidgetModule module,
      Provider<PlacementViewData> placementViewDataProvider) {
    return new WidgetModule_ProvideSessionIdFactory(module, placementViewDataProvider);
  }

  /**
   * A null session id throws NullPointerException, so the error handler and event handler never
   * receive null from here.
   */
  public static String provideSessionId(WidgetModule instance,
      PlacementViewData placementViewData) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionId(placementViewData));
  }
}
