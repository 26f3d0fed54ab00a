/*
 * Assembles FooterViewModel objects from footer view data, a NavigationManager and a
 * ViewErrorHandler. The factory stores one provider for each, and get() resolves all three and
 * passes them through newInstance() to the FooterViewModel constructor; newInstance() also lets
 * callers supply ready objects directly. The NavigationManager and ViewErrorHandler come from
 * providers that their own factories can back, and the FooterViewModel built here can in turn feed
 * RoktWidgetViewModel_Factory.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.viewdata.FooterViewData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FooterViewModel_Factory implements Factory<FooterViewModel> {
  private final Provider<FooterViewData> footerViewDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewErrorHandler> viewErrorHandlerProvider;

  public FooterViewModel_Factory(Provider<FooterViewData> footerViewDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewErrorHandler> viewErrorHandlerProvider) {
    this.footerViewDataProvider = footerViewDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewErrorHandlerProvider = viewErrorHandlerProvider;
  }

  public static FooterViewModel_Factory create(
      Provider<FooterViewData> footerViewDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewErrorHandler> viewErrorHandlerProvider) {
    return new FooterViewModel_Factory(footerViewDataProvider, navigationManagerProvider, viewErrorHandlerProvider);
  }

  public static FooterViewModel newInstance(FooterViewData footerViewData,
      NavigationManager navigationManager, ViewErrorHandler viewErrorHandler) {
    return new FooterViewModel(footerViewData, navigationManager, viewErrorHandler);
  }

  @Override
  public FooterViewModel get() {
    // Providers are asked left to right; an exception from any of them stops construction, and no
    // FooterViewModel is created.
    return newInstance(footerViewDataProvider.get(), navigationManagerProvider.get(), viewErrorHandlerProvider.get());
  }
}
