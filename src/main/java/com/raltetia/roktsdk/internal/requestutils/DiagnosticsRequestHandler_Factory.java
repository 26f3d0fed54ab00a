package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;

import h31.a_2;

import zz0.c_2;

/**
 * The constructor and create() take sessionHandlerProvider last, even though its field is declared
 * first. Callers must follow the parameter order.
 */
public final class DiagnosticsRequestHandler_Factory implements c_2<DiagnosticsRequestHandler> {
    private final a_2<SessionHandler> sessionHandlerProvider;
    private final a_2<RoktAPI> apiProvider;
    private final a_2<SchedulerProvider> schedulersProvider;
    private final a_2<Long> requestTimeoutMillisProvider;
    private final a_2<Logger> loggerProvider;

    public DiagnosticsRequestHandler_Factory(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<Long> requestTimeoutMillisProvider, a_2<Logger> loggerProvider, a_2<SessionHandler> sessionHandlerProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
        this.loggerProvider = loggerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
    }

    public static DiagnosticsRequestHandler_Factory create(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<Long> requestTimeoutMillisProvider, a_2<Logger> loggerProvider, a_2<SessionHandler> sessionHandlerProvider) {
        return new DiagnosticsRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider);
    }

    /**
     * requestTimeoutMillis is a primitive long, so the handler never receives a null timeout.
     */
    public static DiagnosticsRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, long requestTimeoutMillis, Logger logger, SessionHandler sessionHandler) {
        return new DiagnosticsRequestHandler(roktAPI, schedulerProvider, requestTimeoutMillis, logger, sessionHandler);
    }

    @Override
    public DiagnosticsRequestHandler get() {
        // longValue() unboxes the timeout, so a null from its a_2 throws NullPointerException
        // before any handler is built. For example, a supplied 5000L arrives as 5000.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.requestTimeoutMillisProvider.get().longValue(), this.loggerProvider.get(), this.sessionHandlerProvider.get());
    }
}
