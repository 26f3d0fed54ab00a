/*
 * Builds LinkViewModel objects from a NavigationManager, a diagnostics request handler and a
 * sessionId string. get() resolves the three stored providers in that order and hands the results
 * to the LinkViewModel constructor through newInstance(). Each call gives a new LinkViewModel,
 * while whether the dependencies are shared with other view models depends on what the providers
 * return.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.util.NavigationManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  /**
   * The string is passed to LinkViewModel unchecked, so null or empty values are not caught here.
   */
  private final Provider<String> sessionIdProvider;

  public LinkViewModel_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static LinkViewModel_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    return new LinkViewModel_Factory(navigationManagerProvider, diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  public static LinkViewModel newInstance(NavigationManager navigationManager,
      DiagnosticsRequestHandler diagnosticsRequestHandler, String sessionId) {
    return new LinkViewModel(navigationManager, diagnosticsRequestHandler, sessionId);
  }

  @Override
  public LinkViewModel get() {
    // Left-to-right evaluation means the NavigationManager is resolved first; if any provider
    // throws, the remaining ones are skipped and no LinkViewModel exists.
    return newInstance(navigationManagerProvider.get(), diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }
}
