/*
 * Builds an EventRequestHandler from six Provider sources and resolves each one on every get().
 * The handler depends on a DiagnosticsRequestHandler and a SessionHandler, which come through
 * their own Providers. Nothing is held between calls, so whether handlers share those
 * collaborators rests on what the supplied Provider objects return.
 */
package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventRequestHandler_Factory implements Factory<EventRequestHandler> {
    private final Provider<SessionHandler> sessionHandlerProvider;
    private final Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider;
    private final Provider<RoktAPI> apiProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<Long> requestTimeoutMillisProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Parameters follow the order that newInstance() passes to the handler constructor, ending
     * with the diagnostics and session handler Providers, not the field declaration order.
     * create() forwards them unchanged.
     */
    public EventRequestHandler_Factory(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider, Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider, Provider<SessionHandler> sessionHandlerProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
        this.loggerProvider = loggerProvider;
        this.diagnosticsHandlerProvider = diagnosticsHandlerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
    }

    /**
     * Each call builds a separate factory around the given Providers.
     */
    public static EventRequestHandler_Factory create(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider, Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider, Provider<SessionHandler> sessionHandlerProvider) {
        return new EventRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, diagnosticsHandlerProvider, sessionHandlerProvider);
    }

    /**
     * The timeout is taken as a primitive long here, so a null timeout can only fail in get(),
     * where the boxed Provider value is unboxed.
     */
    public static EventRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, long requestTimeoutMillis, Logger logger, DiagnosticsRequestHandler diagnosticsRequestHandler, SessionHandler sessionHandler) {
        return new EventRequestHandler(roktAPI, schedulerProvider, requestTimeoutMillis, logger, diagnosticsRequestHandler, sessionHandler);
    }

    @Override
    public EventRequestHandler get() {
        // Unboxing the timeout throws NullPointerException on a null Long. The diagnostics handler
        // comes from its own Provider, so whether other handlers share it depends on that source.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.requestTimeoutMillisProvider.get().longValue(), this.loggerProvider.get(), this.diagnosticsHandlerProvider.get(), this.sessionHandlerProvider.get());
    }
}
