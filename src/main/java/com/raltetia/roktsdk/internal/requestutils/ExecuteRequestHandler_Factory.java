package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import h31.a_2;

import zz0.c_2;

/**
 * This is the widest factory here. It has ten dependencies, including the event and diagnostics
 * handlers, and pulls each from its own a_2 on every get().
 */
public final class ExecuteRequestHandler_Factory implements c_2<ExecuteRequestHandler> {
    private final a_2<SessionHandler> sessionHandlerProvider;
    private final a_2<RoktAPI> apiProvider;
    private final a_2<SchedulerProvider> schedulersProvider;
    private final a_2<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final a_2<InitStatus> initStatusProvider;
    private final a_2<EventRequestHandler> eventRequestHandlerProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<Context> contextProvider;
    private final a_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider;
    private final a_2<PreferenceUtil> preferenceUtilProvider;

    /**
     * create(), newInstance() and the ExecuteRequestHandler constructor all share this parameter
     * order, which differs from the field declaration order. Reorder all of them together or none.
     */
    public ExecuteRequestHandler_Factory(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<InitStatus> initStatusProvider, a_2<ApplicationStateRepository> applicationStateRepositoryProvider, a_2<Logger> loggerProvider, a_2<Context> contextProvider, a_2<PreferenceUtil> preferenceUtilProvider, a_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider, a_2<EventRequestHandler> eventRequestHandlerProvider, a_2<SessionHandler> sessionHandlerProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.initStatusProvider = initStatusProvider;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.diagnosticsHandlerProvider = diagnosticsHandlerProvider;
        this.eventRequestHandlerProvider = eventRequestHandlerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
    }

    public static ExecuteRequestHandler_Factory create(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<InitStatus> initStatusProvider, a_2<ApplicationStateRepository> applicationStateRepositoryProvider, a_2<Logger> loggerProvider, a_2<Context> contextProvider, a_2<PreferenceUtil> preferenceUtilProvider, a_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider, a_2<EventRequestHandler> eventRequestHandlerProvider, a_2<SessionHandler> sessionHandlerProvider) {
        return new ExecuteRequestHandler_Factory(apiProvider, schedulersProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider);
    }

    /**
     * Bypasses the a_2 sources for callers that already hold every dependency.
     */
    public static ExecuteRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, InitStatus initStatus, ApplicationStateRepository applicationStateRepository, Logger logger, Context context, PreferenceUtil preferenceUtil, DiagnosticsRequestHandler diagnosticsRequestHandler, EventRequestHandler eventRequestHandler, SessionHandler sessionHandler) {
        return new ExecuteRequestHandler(roktAPI, schedulerProvider, initStatus, applicationStateRepository, logger, context, preferenceUtil, diagnosticsRequestHandler, eventRequestHandler, sessionHandler);
    }

    @Override
    public ExecuteRequestHandler get() {
        // The diagnostics and event handlers are fetched by separate get() calls. This handler and
        // the event handler it receives share one diagnostics handler only if the supplied a_2
        // sources return the same instance.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.initStatusProvider.get(), this.applicationStateRepositoryProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), this.preferenceUtilProvider.get(), this.diagnosticsHandlerProvider.get(), this.eventRequestHandlerProvider.get(), this.sessionHandlerProvider.get());
    }
}
