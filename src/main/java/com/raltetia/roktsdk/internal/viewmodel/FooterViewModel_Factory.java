package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.viewdata.FooterViewData;

import h31.a_2;

import zz0.c_2;

public final class FooterViewModel_Factory implements c_2<FooterViewModel> {
  private final a_2<FooterViewData> footerViewDataProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<ViewErrorHandler> viewErrorHandlerProvider;

  public FooterViewModel_Factory(a_2<FooterViewData> footerViewDataProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<ViewErrorHandler> viewErrorHandlerProvider) {
    this.footerViewDataProvider = footerViewDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewErrorHandlerProvider = viewErrorHandlerProvider;
  }

  public static FooterViewModel_Factory create(
      a_2<FooterViewData> footerViewDataProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<ViewErrorHandler> viewErrorHandlerProvider) {
    return new FooterViewModel_Factory(footerViewDataProvider, navigationManagerProvider, viewErrorHandlerProvider);
  }

  /**
   * For callers that already hold the view data, navigation manager and error handler. They are
   * passed by position in the order of FooterViewModel's constructor.
   */
  public static FooterViewModel newInstance(FooterViewData footerViewData,
      NavigationManager navigationManager, ViewErrorHandler viewErrorHandler) {
    return new FooterViewModel(footerViewData, navigationManager, viewErrorHandler);
  }

  /**
   * Each call resolves the three providers in field order and builds a new FooterViewModel.
   * Whether two models share a NavigationManager depends only on what navigationManagerProvider
   * returns.
   */
  @Override
  public FooterViewModel get() {
    return newInstance(footerViewDataProvider.get(), navigationManagerProvider.get(), viewErrorHandlerProvider.get());
  }
}
