/*
 * Produces FontManager objects from eight dependencies: an I/O CoroutineDispatcher, preference and
 * asset helpers, a TimeProvider, the SDK config, a font repository, a FontFamilyStore and a
 * DiagnosticRepository. The constructor captures a provider for each one, and get resolves them
 * all on every call. newInstance then passes the resolved values by position to FontManager's
 * constructor.
 */
package com.raltetia.roktsdk;

import com.raltetia.data.api.RoktFontRepository;

import javax.inject.Provider;

import fonts.FontFamilyStore;

import sdkconfig.RoktSdkConfig;

import sdkutil.PreferenceUtil2;
import sdkutil.TimeProvider;

import coroutines.CoroutineDispatcher;


import sdkutil.AssetUtil2;

import repositories.DiagnosticRepository;

public final class FontManager_Factory implements dagger.internal.Factory<FontManager> {
    private final Provider<AssetUtil2> assetUtilProvider;
    private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;
    private final Provider<FontFamilyStore> fontFamilyStoreProvider;
    private final Provider<RoktFontRepository> fontRepositoryProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<PreferenceUtil2> preferenceUtilProvider;
    private final Provider<RoktSdkConfig> roktSdkConfigProvider;
    private final Provider<TimeProvider> timeProvider;

    /**
     * The parameter order here differs from the alphabetical order of the fields. Each argument is
     * assigned by position, so callers must pass the dispatcher first and the DiagnosticRepository
     * last.
     */
    public FontManager_Factory(Provider<CoroutineDispatcher> daggerLazy, Provider<PreferenceUtil2> daggerLazy2, Provider<AssetUtil2> daggerLazy3, Provider<TimeProvider> daggerLazy4, Provider<RoktSdkConfig> daggerLazy5, Provider<RoktFontRepository> daggerLazy6, Provider<FontFamilyStore> daggerLazy7, Provider<DiagnosticRepository> daggerLazy8) {
        this.ioDispatcherProvider = daggerLazy;
        this.preferenceUtilProvider = daggerLazy2;
        this.assetUtilProvider = daggerLazy3;
        this.timeProvider = daggerLazy4;
        this.roktSdkConfigProvider = daggerLazy5;
        this.fontRepositoryProvider = daggerLazy6;
        this.fontFamilyStoreProvider = daggerLazy7;
        this.diagnosticRepositoryProvider = daggerLazy8;
    }

    public static FontManager_Factory create(Provider<CoroutineDispatcher> daggerLazy, Provider<PreferenceUtil2> daggerLazy2, Provider<AssetUtil2> daggerLazy3, Provider<TimeProvider> daggerLazy4, Provider<RoktSdkConfig> daggerLazy5, Provider<RoktFontRepository> daggerLazy6, Provider<FontFamilyStore> daggerLazy7, Provider<DiagnosticRepository> daggerLazy8) {
        return new FontManager_Factory(daggerLazy, daggerLazy2, daggerLazy3, daggerLazy4, daggerLazy5, daggerLazy6, daggerLazy7, daggerLazy8);
    }

    /**
     * Lets code that already holds all eight values build a FontManager without going through
     * providers. The argument order must match the constructor's order exactly.
     */
    public static FontManager newInstance(CoroutineDispatcher coroutineDispatcher, PreferenceUtil2 preferenceUtil2, AssetUtil2 assetUtil2, TimeProvider timeProvider2, RoktSdkConfig roktSdkConfig, RoktFontRepository roktFontRepository, FontFamilyStore fontFamilyStore, DiagnosticRepository diagnosticRepository) {
        return new FontManager(coroutineDispatcher, preferenceUtil2, assetUtil2, timeProvider2, roktSdkConfig, roktFontRepository, fontFamilyStore, diagnosticRepository);
    }

    @Override
    public FontManager get() {
        // Each provider is queried once per call, so every call builds a new FontManager. Any
        // sharing of its dependencies comes from how those providers are scoped.
        return newInstance(this.ioDispatcherProvider.get(), this.preferenceUtilProvider.get(), this.assetUtilProvider.get(), this.timeProvider.get(), this.roktSdkConfigProvider.get(), this.fontRepositoryProvider.get(), this.fontFamilyStoreProvider.get(), this.diagnosticRepositoryProvider.get());
    }
}
