/*
 * Builds ViewErrorHandler objects from a diagnostics request handler and a sessionId string. get()
 * resolves both stored providers, handler first, and passes them to the ViewErrorHandler
 * constructor through newInstance(). The same handler type and a session-id String are also
 * injected into LinkViewModel_Factory, so both objects can share them when the providers return
 * the same values.
 */
package com.raltetia.roktsdk.internal.util;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewErrorHandler_Factory implements Factory<ViewErrorHandler> {
  private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  /**
   * The string is passed on unchecked; a null or empty value from the provider reaches
   * ViewErrorHandler as is.
   */
  private final Provider<String> sessionIdProvider;

  public ViewErrorHandler_Factory(
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static ViewErrorHandler_Factory create(
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    return new ViewErrorHandler_Factory(diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  public static ViewErrorHandler newInstance(DiagnosticsRequestHandler diagnosticsRequestHandler,
      String sessionId) {
    return new ViewErrorHandler(diagnosticsRequestHandler, sessionId);
  }

  @Override
  public ViewErrorHandler get() {
    // Each call builds a new ViewErrorHandler; if the first provider throws, the session-id
    // provider is never asked.
    return newInstance(diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }
}
