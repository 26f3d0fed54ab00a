/*
 * Creates InitRequestHandler objects wired to an InitRepository, a DiagnosticRepository, a
 * FontManager and the SDK config. Every dependency, including the FontManager, arrives through a
 * provider, so nothing is resolved until get runs. newInstance mirrors the handler's constructor
 * for callers that hold the values directly.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;

import sdkconfig.RoktSdkConfig;

import repositories.DiagnosticRepository;

import repositories.InitRepository;


public final class InitRequestHandler_Factory implements dagger.internal.Factory<InitRequestHandler> {
    private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<InitRepository> roktInitRepositoryProvider;
    private final Provider<RoktSdkConfig> roktSdkConfigProvider;

    /**
     * Arguments are mapped by position: the init repository first, then diagnostics, then the font
     * manager, then the config. newInstance and get use this same order.
     */
    public InitRequestHandler_Factory(Provider<InitRepository> daggerLazy, Provider<DiagnosticRepository> daggerLazy2, Provider<FontManager> daggerLazy3, Provider<RoktSdkConfig> daggerLazy4) {
        this.roktInitRepositoryProvider = daggerLazy;
        this.diagnosticRepositoryProvider = daggerLazy2;
        this.fontManagerProvider = daggerLazy3;
        this.roktSdkConfigProvider = daggerLazy4;
    }

    public static InitRequestHandler_Factory create(Provider<InitRepository> daggerLazy, Provider<DiagnosticRepository> daggerLazy2, Provider<FontManager> daggerLazy3, Provider<RoktSdkConfig> daggerLazy4) {
        return new InitRequestHandler_Factory(daggerLazy, daggerLazy2, daggerLazy3, daggerLazy4);
    }

    public static InitRequestHandler newInstance(InitRepository initRepository, DiagnosticRepository diagnosticRepository, FontManager fontManager, RoktSdkConfig roktSdkConfig) {
        return new InitRequestHandler(initRepository, diagnosticRepository, fontManager, roktSdkConfig);
    }

    @Override
    public InitRequestHandler get() {
        // All four dependencies are resolved at call time and never when the factory is
        // constructed.
        return newInstance(this.roktInitRepositoryProvider.get(), this.diagnosticRepositoryProvider.get(), this.fontManagerProvider.get(), this.roktSdkConfigProvider.get());
    }
}
