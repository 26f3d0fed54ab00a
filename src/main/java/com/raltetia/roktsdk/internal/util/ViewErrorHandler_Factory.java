package com.raltetia.roktsdk.internal.util;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;

import h31.a_2;

import zz0.c_2;

public final class ViewErrorHandler_Factory implements c_2<ViewErrorHandler> {
  private final a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final a_2<String> sessionIdProvider;

  public ViewErrorHandler_Factory(
      a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      a_2<String> sessionIdProvider) {
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static ViewErrorHandler_Factory create(
      a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      a_2<String> sessionIdProvider) {
    return new ViewErrorHandler_Factory(diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  /**
   * The session id is a plain String with no checks here. The two arguments follow the order of
   * ViewErrorHandler's constructor.
   */
  public static ViewErrorHandler newInstance(DiagnosticsRequestHandler diagnosticsRequestHandler,
      String sessionId) {
    return new ViewErrorHandler(diagnosticsRequestHandler, sessionId);
  }

  /**
   * Each call asks for the diagnostics handler before the session id and returns a new
   * ViewErrorHandler.
   */
  @Override
  public ViewErrorHandler get() {
    return newInstance(diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }
}
