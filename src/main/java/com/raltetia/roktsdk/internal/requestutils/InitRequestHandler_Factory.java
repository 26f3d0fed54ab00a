package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;

import h31.a_2;

import zz0.c_2;

/**
 * Builds an InitRequestHandler from eight dependencies. Nothing is cached, so each get() returns a
 * new handler with freshly fetched dependencies.
 */
public final class InitRequestHandler_Factory implements c_2<InitRequestHandler> {
    private final a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;
    private final a_2<InitStatus> initStatusProvider;
    private final a_2<FontManager> fontManagerProvider;
    private final a_2<RoktAPI> apiProvider;
    private final a_2<SchedulerProvider> schedulersProvider;
    private final a_2<PreferenceUtil> preferenceProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<Context> contextProvider;

    /**
     * This parameter order matches create(), newInstance() and the InitRequestHandler constructor,
     * not the field declaration order. Keep all of them aligned when adding a dependency.
     */
    public InitRequestHandler_Factory(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<PreferenceUtil> preferenceProvider, a_2<Logger> loggerProvider, a_2<Context> contextProvider, a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider, a_2<FontManager> fontManagerProvider, a_2<InitStatus> initStatusProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.preferenceProvider = preferenceProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
        this.fontManagerProvider = fontManagerProvider;
        this.initStatusProvider = initStatusProvider;
    }

    public static InitRequestHandler_Factory create(a_2<RoktAPI> apiProvider, a_2<SchedulerProvider> schedulersProvider, a_2<PreferenceUtil> preferenceProvider, a_2<Logger> loggerProvider, a_2<Context> contextProvider, a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider, a_2<FontManager> fontManagerProvider, a_2<InitStatus> initStatusProvider) {
        return new InitRequestHandler_Factory(apiProvider, schedulersProvider, preferenceProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider);
    }

    /**
     * Lets callers construct the handler from values they already hold, skipping the a_2 lookups.
     */
    public static InitRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, PreferenceUtil preferenceUtil, Logger logger, Context context, DiagnosticsRequestHandler diagnosticsRequestHandler, FontManager fontManager, InitStatus initStatus) {
        return new InitRequestHandler(roktAPI, schedulerProvider, preferenceUtil, logger, context, diagnosticsRequestHandler, fontManager, initStatus);
    }

    @Override
    public InitRequestHandler get() {
        // InitStatus_Factory.get() makes a new InitStatus on every call. Sharing one status with
        // the close and execute handlers therefore relies on the supplied a_2 returning the same
        // object.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.preferenceProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), this.diagnosticsRequestHandlerProvider.get(), this.fontManagerProvider.get(), this.initStatusProvider.get());
    }
}
