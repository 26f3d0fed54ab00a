/*
 * Builds an ExecuteRequestHandler that receives ready EventRequestHandler and
 * DiagnosticsRequestHandler instances along with the API, schedulers, init status, application
 * state, logger, context, preferences and session. Every get() resolves all ten Provider sources
 * in constructor order and passes them through newInstance(), keeping nothing between calls. The
 * event handler carries its own diagnostics dependency. So whether diagnostics, init status and
 * session objects are shared across handlers depends entirely on the supplied Provider objects.
 */
package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This is the widest factory here. It has ten dependencies, including the event and diagnostics
 * handlers, and pulls each from its own Provider on every get().
 */
public final class ExecuteRequestHandler_Factory implements Factory<ExecuteRequestHandler> {
    /**
     * Fields are declared in a different order from the constructor parameters, and only the names
     * tie each Provider to its argument position in get().
     */
    private final Provider<SessionHandler> sessionHandlerProvider;
    private final Provider<RoktAPI> apiProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final Provider<InitStatus> initStatusProvider;
    /**
     * Resolved on every get(). If this Provider builds a fresh EventRequestHandler each time, each
     * ExecuteRequestHandler gets its own event handler.
     */
    private final Provider<EventRequestHandler> eventRequestHandlerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;

    /**
     * Parameters run API, schedulers, init status, application state, logger, context,
     * preferences, diagnostics, event handler, session handler. This is the same order that
     * newInstance() and the handler constructor use. Init status comes before application state
     * here, the reverse of the close handler factory.
     */
    public ExecuteRequestHandler_Factory(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<InitStatus> initStatusProvider, Provider<ApplicationStateRepository> applicationStateRepositoryProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider, Provider<EventRequestHandler> eventRequestHandlerProvider, Provider<SessionHandler> sessionHandlerProvider) {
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

    /**
     * Returns a new factory on each call, and the same Provider objects may back several
     * factories.
     */
    public static ExecuteRequestHandler_Factory create(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<InitStatus> initStatusProvider, Provider<ApplicationStateRepository> applicationStateRepositoryProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider, Provider<EventRequestHandler> eventRequestHandlerProvider, Provider<SessionHandler> sessionHandlerProvider) {
        return new ExecuteRequestHandler_Factory(apiProvider, schedulersProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider);
    }

    /**
     * Bypasses the Provider sources for callers that already hold every dependency.
     */
    public static ExecuteRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, InitStatus initStatus, ApplicationStateRepository applicationStateRepository, Logger logger, Context context, PreferenceUtil preferenceUtil, DiagnosticsRequestHandler diagnosticsRequestHandler, EventRequestHandler eventRequestHandler, SessionHandler sessionHandler) {
        // Passes its ten arguments straight through without checks, so nulls reach the handler
        // constructor unchanged.
        return new ExecuteRequestHandler(roktAPI, schedulerProvider, initStatus, applicationStateRepository, logger, context, preferenceUtil, diagnosticsRequestHandler, eventRequestHandler, sessionHandler);
    }

    @Override
    public ExecuteRequestHandler get() {
        // The diagnostics and event handlers are fetched by separate get() calls. This handler and
        // the event handler it receives share one diagnostics handler only if the supplied Provider
        // sources return the same instance.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.initStatusProvider.get(), this.applicationStateRepositoryProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), this.preferenceUtilProvider.get(), this.diagnosticsHandlerProvider.get(), this.eventRequestHandlerProvider.get(), this.sessionHandlerProvider.get());
    }
}
