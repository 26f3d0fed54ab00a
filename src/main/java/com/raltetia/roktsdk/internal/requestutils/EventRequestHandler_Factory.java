package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;

import h31.a_2;

import zz0.c_2;

/**
 * Same pattern as the diagnostics factory plus a DiagnosticsRequestHandler. Every get() builds a
 * new EventRequestHandler.
 */
public final class EventRequestHandler_Factory implements c_2<EventRequestHandler> {
    private final a_2<SessionHandler> sessionHandlerProvider;
    private final a_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider;
    private final a_2<RoktAPI> apiProvider;
    private final a_2<SchedulerProvider> schedulersProvider;
    private final a_2<Long> requestTimeoutMillisProvider;
    private final a_2<Logger> loggerProvider;

    /**
     * create(), newInstance() and the EventRequestHandler constructor all use this parameter
     * order, which differs from the field declaration order.
     */
    public EventRequestHandler_Factory(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<Long> requestTimeoutMillisProvider, a_2<Logger> loggerProvider, a_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider, a_2<SessionHandler> sessionHandlerProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
        this.loggerProvider = loggerProvider;
        this.diagnosticsHandlerProvider = diagnosticsHandlerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
    }

    public static EventRequestHandler_Factory create(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<Long> requestTimeoutMillisProvider, a_2<Logger> loggerProvider, a_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider, a_2<SessionHandler> sessionHandlerProvider) {
        return new EventRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, diagnosticsHandlerProvider, sessionHandlerProvider);
    }

    public static EventRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, long requestTimeoutMillis, Logger logger, DiagnosticsRequestHandler diagnosticsRequestHandler, SessionHandler sessionHandler) {
        return new EventRequestHandler(roktAPI, schedulerProvider, requestTimeoutMillis, logger, diagnosticsRequestHandler, sessionHandler);
    }

    @Override
    public EventRequestHandler get() {
        // Unboxing the timeout throws NullPointerException on a null Long. The diagnostics handler
        // comes from its own a_2, so whether other handlers share it depends on that source.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.requestTimeoutMillisProvider.get().longValue(), this.loggerProvider.get(), this.diagnosticsHandlerProvider.get(), this.sessionHandlerProvider.get());
    }
}
