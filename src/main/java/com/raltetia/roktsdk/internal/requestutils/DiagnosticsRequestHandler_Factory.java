/*
 * Builds a DiagnosticsRequestHandler from five Provider sources, resolving one set of values on
 * each get() call and caching nothing. create() wraps the Providers in a factory, while
 * newInstance() takes values that are already resolved, with the timeout as a primitive long.
 */
package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DiagnosticsRequestHandler_Factory implements Factory<DiagnosticsRequestHandler> {
    private final Provider<SessionHandler> sessionHandlerProvider;
    private final Provider<RoktAPI> apiProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<Long> requestTimeoutMillisProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Arguments arrive as API, schedulers, timeout, logger, session handler. The session handler
     * is declared first among the fields but passed last, and newInstance() and the handler
     * constructor keep this argument order.
     */
    public DiagnosticsRequestHandler_Factory(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider, Provider<SessionHandler> sessionHandlerProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
        this.loggerProvider = loggerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
    }

    /**
     * Returns a new factory on every call, so two factories built from the same Providers are
     * still separate objects.
     */
    public static DiagnosticsRequestHandler_Factory create(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider, Provider<SessionHandler> sessionHandlerProvider) {
        return new DiagnosticsRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider);
    }

    /**
     * Because requestTimeoutMillis is a primitive, a caller here cannot pass null, whereas get()
     * must first unbox a Long.
     */
    public static DiagnosticsRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, long requestTimeoutMillis, Logger logger, SessionHandler sessionHandler) {
        return new DiagnosticsRequestHandler(roktAPI, schedulerProvider, requestTimeoutMillis, logger, sessionHandler);
    }

    @Override
    public DiagnosticsRequestHandler get() {
        // longValue() unboxes the timeout, so a null from its Provider throws NullPointerException
        // before any handler is built. For example, a supplied 5000L arrives as 5000.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.requestTimeoutMillisProvider.get().longValue(), this.loggerProvider.get(), this.sessionHandlerProvider.get());
    }
}
