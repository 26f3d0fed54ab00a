/*
 * Builds an InitRequestHandler from eight Provider sources: API, schedulers, preferences, logger,
 * context, a diagnostics handler, a font manager and an init status. Each get() resolves all of
 * them afresh and hands them to newInstance(). No state is kept beyond the Provider references
 * themselves.
 */
package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InitRequestHandler_Factory implements Factory<InitRequestHandler> {
    /**
     * Field declaration order differs from the constructor's. get() uses the constructor order,
     * which ends with diagnostics, font manager and init status.
     */
    private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;
    private final Provider<InitStatus> initStatusProvider;
    /**
     * Among the factories here, only this one takes a FontManager.
     */
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<RoktAPI> apiProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<PreferenceUtil> preferenceProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Context> contextProvider;

    /**
     * The preferences argument is named preferenceProvider here but preferenceUtilProvider in the
     * execute and session factories. Both are Provider<PreferenceUtil>.
     */
    public InitRequestHandler_Factory(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<PreferenceUtil> preferenceProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider, Provider<FontManager> fontManagerProvider, Provider<InitStatus> initStatusProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.preferenceProvider = preferenceProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
        this.fontManagerProvider = fontManagerProvider;
        this.initStatusProvider = initStatusProvider;
    }

    /**
     * Creates a separate factory around the eight Providers, in the constructor's order.
     */
    public static InitRequestHandler_Factory create(Provider<RoktAPI> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<PreferenceUtil> preferenceProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider, Provider<FontManager> fontManagerProvider, Provider<InitStatus> initStatusProvider) {
        return new InitRequestHandler_Factory(apiProvider, schedulersProvider, preferenceProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider);
    }

    /**
     * Lets callers construct the handler from values they already hold, skipping the Provider lookups.
     */
    public static InitRequestHandler newInstance(RoktAPI roktAPI, SchedulerProvider schedulerProvider, PreferenceUtil preferenceUtil, Logger logger, Context context, DiagnosticsRequestHandler diagnosticsRequestHandler, FontManager fontManager, InitStatus initStatus) {
        // Arguments pass through unchecked, in the same order they were received.
        return new InitRequestHandler(roktAPI, schedulerProvider, preferenceUtil, logger, context, diagnosticsRequestHandler, fontManager, initStatus);
    }

    @Override
    public InitRequestHandler get() {
        // InitStatus_Factory.get() makes a new InitStatus on every call. Sharing one status with
        // the close and execute handlers therefore relies on the supplied Provider returning the same
        // object.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.preferenceProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), this.diagnosticsRequestHandlerProvider.get(), this.fontManagerProvider.get(), this.initStatusProvider.get());
    }
}
