package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import h31.a_2;

import zz0.c_2;

/**
 * Builds a CloseRequestHandler from four a_2 sources. Nothing is cached here, so every get() call
 * yields a new handler.
 */
public final class CloseRequestHandler_Factory implements c_2<CloseRequestHandler> {
    private final a_2<InitStatus> initStatusProvider;
    private final a_2<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<Context> contextProvider;

    public CloseRequestHandler_Factory(a_2<InitStatus> initStatusProvider, a_2<ApplicationStateRepository> applicationStateRepositoryProvider, a_2<Logger> loggerProvider, a_2<Context> contextProvider) {
        this.initStatusProvider = initStatusProvider;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static CloseRequestHandler_Factory create(a_2<InitStatus> initStatusProvider, a_2<ApplicationStateRepository> applicationStateRepositoryProvider, a_2<Logger> loggerProvider, a_2<Context> contextProvider) {
        return new CloseRequestHandler_Factory(initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider);
    }

    /**
     * Lets callers that already hold all four values build a handler directly, without going
     * through any a_2.
     */
    public static CloseRequestHandler newInstance(InitStatus initStatus, ApplicationStateRepository applicationStateRepository, Logger logger, Context context) {
        return new CloseRequestHandler(initStatus, applicationStateRepository, logger, context);
    }

    @Override
    public CloseRequestHandler get() {
        // Each dependency is fetched from its a_2 at call time, in the same order the
        // CloseRequestHandler constructor takes them.
        return newInstance(this.initStatusProvider.get(), this.applicationStateRepositoryProvider.get(), this.loggerProvider.get(), this.contextProvider.get());
    }
}
