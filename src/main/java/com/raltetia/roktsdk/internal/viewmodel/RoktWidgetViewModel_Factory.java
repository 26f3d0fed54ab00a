/*
 * Assembles the RoktWidgetViewModel, the widest object in this group, from nine dependencies:
 * placement view data, application state, a footer view model, error and event handlers, a
 * diagnostics handler, a placement view callback, a NavigationManager and a legacy event callback.
 * The constructor or create() stores one provider per dependency, and get() resolves them all and
 * passes them through newInstance() to the RoktWidgetViewModel constructor. Several of these
 * inputs are products of other factories in this package group, so one get() here can set off a
 * chain of nested constructions.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.RoktLegacy.RoktLegacyEventCallback;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler;
import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RoktWidgetViewModel_Factory implements Factory<RoktWidgetViewModel> {
  private final Provider<PlacementViewData> placementViewDataProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  /**
   * Its get() may itself build a FooterViewModel through FooterViewModel_Factory, which in turn
   * resolves its own NavigationManager and ViewErrorHandler providers.
   */
  private final Provider<FooterViewModel> footerViewModelProvider;

  private final Provider<ViewErrorHandler> viewErrorHandlerProvider;

  private final Provider<WidgetEventHandler> eventHandlerProvider;

  private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final Provider<PlacementViewCallBack> placementViewCallBackProvider;

  /**
   * This NavigationManager may or may not be the same object the footer view model received; that
   * depends only on what the two providers return.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<RoktLegacyEventCallback> roktEventCallbackProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public RoktWidgetViewModel_Factory(Provider<PlacementViewData> placementViewDataProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<FooterViewModel> footerViewModelProvider,
      Provider<ViewErrorHandler> viewErrorHandlerProvider,
      Provider<WidgetEventHandler> eventHandlerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<PlacementViewCallBack> placementViewCallBackProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RoktLegacyEventCallback> roktEventCallbackProvider) {
    this.placementViewDataProvider = placementViewDataProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.footerViewModelProvider = footerViewModelProvider;
    this.viewErrorHandlerProvider = viewErrorHandlerProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.placementViewCallBackProvider = placementViewCallBackProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.roktEventCallbackProvider = roktEventCallbackProvider;
  }

  /**
   * Same as the constructor, with no caching: two calls produce two factories that still share the
   * given providers.
   */
  public static RoktWidgetViewModel_Factory create(
      Provider<PlacementViewData> placementViewDataProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<FooterViewModel> footerViewModelProvider,
      Provider<ViewErrorHandler> viewErrorHandlerProvider,
      Provider<WidgetEventHandler> eventHandlerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<PlacementViewCallBack> placementViewCallBackProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RoktLegacyEventCallback> roktEventCallbackProvider) {
    return new RoktWidgetViewModel_Factory(placementViewDataProvider, applicationStateRepositoryProvider, footerViewModelProvider, viewErrorHandlerProvider, eventHandlerProvider, diagnosticsRequestHandlerProvider, placementViewCallBackProvider, navigationManagerProvider, roktEventCallbackProvider);
  }

  /**
   * Arguments go straight to the RoktWidgetViewModel constructor in the order given; callers with
   * ready objects can use this and skip the providers entirely.
   */
  public static RoktWidgetViewModel newInstance(PlacementViewData placementViewData,
      ApplicationStateRepository applicationStateRepository, FooterViewModel footerViewModel,
      ViewErrorHandler viewErrorHandler, WidgetEventHandler eventHandler,
      DiagnosticsRequestHandler diagnosticsRequestHandler,
      PlacementViewCallBack placementViewCallBack, NavigationManager navigationManager,
      RoktLegacyEventCallback roktEventCallback) {
    return new RoktWidgetViewModel(placementViewData, applicationStateRepository, footerViewModel, viewErrorHandler, eventHandler, diagnosticsRequestHandler, placementViewCallBack, navigationManager, roktEventCallback);
  }

  @Override
  public RoktWidgetViewModel get() {
    // Providers are queried left to right, placement view data first and the legacy event callback
    // last; a failure in any of them, including the nested FooterViewModel build, aborts before
    // RoktWidgetViewModel is constructed.
    return newInstance(placementViewDataProvider.get(), applicationStateRepositoryProvider.get(), footerViewModelProvider.get(), viewErrorHandlerProvider.get(), eventHandlerProvider.get(), diagnosticsRequestHandlerProvider.get(), placementViewCallBackProvider.get(), navigationManagerProvider.get(), roktEventCallbackProvider.get());
  }
}
