package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.util.NavigationManager;

import h31.a_2;

import zz0.c_2;

public final class LinkViewModel_Factory implements c_2<LinkViewModel> {
  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final a_2<String> sessionIdProvider;

  public LinkViewModel_Factory(a_2<NavigationManager> navigationManagerProvider,
      a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      a_2<String> sessionIdProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static LinkViewModel_Factory create(a_2<NavigationManager> navigationManagerProvider,
      a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      a_2<String> sessionIdProvider) {
    return new LinkViewModel_Factory(navigationManagerProvider, diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  /**
   * For callers that already hold the values. sessionId is passed through unchecked, after the
   * navigation manager and diagnostics handler, matching LinkViewModel's constructor.
   */
  public static LinkViewModel newInstance(NavigationManager navigationManager,
      DiagnosticsRequestHandler diagnosticsRequestHandler, String sessionId) {
    return new LinkViewModel(navigationManager, diagnosticsRequestHandler, sessionId);
  }

  /**
   * Each call resolves the navigation manager, the diagnostics handler and then the session id,
   * and returns a new LinkViewModel. The session id is asked for again every time.
   */
  @Override
  public LinkViewModel get() {
    return newInstance(navigationManagerProvider.get(), diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }
}
