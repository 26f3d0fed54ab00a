/*
 * Derives FooterViewData from the placement view data through the WidgetModule, failing on null.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.viewdata.FooterViewData;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WidgetModule_ProvideFooterViewDataFactory implements Factory<FooterViewData> {
  private final WidgetModule module;

  private final Provider<PlacementViewData> placementViewDataProvider;

  public WidgetModule_ProvideFooterViewDataFactory(WidgetModule module,
      Provider<PlacementViewData> placementViewDataProvider) {
    this.module = module;
    this.placementViewDataProvider = placementViewDataProvider;
  }

  @Override
  public FooterViewData get() {
    // The placement data is fetched from its provider on each call and passed straight to the
    // module method.
    return provideFooterViewData(module, placementViewDataProvider.get());
  }

  public static WidgetModule_ProvideFooterViewDataFactory create(WidgetModule module,
      Provider<PlacementViewData> placementViewDataProvider) {
    return new WidgetModule_ProvideFooterViewDataFactory(module, placementViewDataProvider);
  }

  /**
   * The module builds the footer data from the given placement data. A null result throws
   * NullPointerException instead of reaching the footer view model.
   */
  public static FooterViewData provideFooterViewData(WidgetModule instance,
      PlacementViewData placementViewData) {
    return Preconditions.checkNotNullFromProvides(instance.provideFooterViewData(placementViewData));
  }
}
