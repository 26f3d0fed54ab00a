package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CloseRequestHandler from four Provider sources. Nothing is cached here, so every get() call
 * yields a new handler.
 */
public final class CloseRequestHandler_Factory implements Factory<CloseRequestHandler> {
    private final Provider<InitStatus> initStatusProvider;
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Context> contextProvider;

    public CloseRequestHandler_Factory(Provider<InitStatus> initStatusProvider, Provider<ApplicationStateRepository> applicationStateRepositoryProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        this.initStatusProvider = initStatusProvider;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static CloseRequestHandler_Factory create(Provider<InitStatus> initStatusProvider, Provider<ApplicationStateRepository> applicationStateRepositoryProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        return new CloseRequestHandler_Factory(initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider);
    }

    /**
     * Lets callers that already hold all four values build a handler directly, without going
     * through any Provider.
     */
    public static CloseRequestHandler newInstance(InitStatus initStatus, ApplicationStateRepository applicationStateRepository, Logger logger, Context context) {
        return new CloseRequestHandler(initStatus, applicationStateRepository, logger, context);
    }

    @Override
    public CloseRequestHandler get() {
        // Each dependency is fetched from its Provider at call time, in the same order the
        // CloseRequestHandler constructor takes them.
        return newInstance(this.initStatusProvider.get(), this.applicationStateRepositoryProvider.get(), this.loggerProvider.get(), this.contextProvider.get());
    }
}
