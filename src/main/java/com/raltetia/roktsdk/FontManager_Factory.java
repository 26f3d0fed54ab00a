package com.raltetia.roktsdk;

import com.raltetia.data.api.RoktFontRepository;

import inject.DaggerLazy;

import fonts.FontFamilyStore;

import sdkconfig.RoktSdkConfig;

import sdkutil.PreferenceUtil2;
import sdkutil.TimeProvider;

import coroutines.CoroutineDispatcher;

import daggerinternal.DaggerFactory;

import sdkutil.AssetUtil2;

import repositories.DiagnosticRepository;

/**
 * Factory for the font manager. It creates a new instance on every get call, with all eight
 * dependencies resolved at that moment.
 */
public final class FontManager_Factory implements DaggerFactory<FontManager> {
    private final DaggerLazy<AssetUtil2> assetUtilProvider;
    private final DaggerLazy<DiagnosticRepository> diagnosticRepositoryProvider;
    private final DaggerLazy<FontFamilyStore> fontFamilyStoreProvider;
    private final DaggerLazy<RoktFontRepository> fontRepositoryProvider;
    private final DaggerLazy<CoroutineDispatcher> ioDispatcherProvider;
    private final DaggerLazy<PreferenceUtil2> preferenceUtilProvider;
    private final DaggerLazy<RoktSdkConfig> roktSdkConfigProvider;
    private final DaggerLazy<TimeProvider> timeProvider;

    /**
     * Argument order is dispatcher, preferences, assets, time, config, font repository, family
     * store, diagnostics. Each parameter has a distinct type, so a reorder would fail to compile
     * instead of miswiring.
     */
    public FontManager_Factory(DaggerLazy<CoroutineDispatcher> daggerLazy, DaggerLazy<PreferenceUtil2> daggerLazy2, DaggerLazy<AssetUtil2> daggerLazy3, DaggerLazy<TimeProvider> daggerLazy4, DaggerLazy<RoktSdkConfig> daggerLazy5, DaggerLazy<RoktFontRepository> daggerLazy6, DaggerLazy<FontFamilyStore> daggerLazy7, DaggerLazy<DiagnosticRepository> daggerLazy8) {
        this.ioDispatcherProvider = daggerLazy;
        this.preferenceUtilProvider = daggerLazy2;
        this.assetUtilProvider = daggerLazy3;
        this.timeProvider = daggerLazy4;
        this.roktSdkConfigProvider = daggerLazy5;
        this.fontRepositoryProvider = daggerLazy6;
        this.fontFamilyStoreProvider = daggerLazy7;
        this.diagnosticRepositoryProvider = daggerLazy8;
    }

    public static FontManager_Factory create(DaggerLazy<CoroutineDispatcher> daggerLazy, DaggerLazy<PreferenceUtil2> daggerLazy2, DaggerLazy<AssetUtil2> daggerLazy3, DaggerLazy<TimeProvider> daggerLazy4, DaggerLazy<RoktSdkConfig> daggerLazy5, DaggerLazy<RoktFontRepository> daggerLazy6, DaggerLazy<FontFamilyStore> daggerLazy7, DaggerLazy<DiagnosticRepository> daggerLazy8) {
        return new FontManager_Factory(daggerLazy, daggerLazy2, daggerLazy3, daggerLazy4, daggerLazy5, daggerLazy6, daggerLazy7, daggerLazy8);
    }

    /**
     * This is the direct construction path for callers that already hold the dependencies and need
     * no providers.
     */
    public static FontManager newInstance(CoroutineDispatcher coroutineDispatcher, PreferenceUtil2 preferenceUtil2, AssetUtil2 assetUtil2, TimeProvider timeProvider2, RoktSdkConfig roktSdkConfig, RoktFontRepository roktFontRepository, FontFamilyStore fontFamilyStore, DiagnosticRepository diagnosticRepository) {
        return new FontManager(coroutineDispatcher, preferenceUtil2, assetUtil2, timeProvider2, roktSdkConfig, roktFontRepository, fontFamilyStore, diagnosticRepository);
    }

    @Override
    public FontManager get() {
        // All dependencies are resolved on every call. Any provider that throws aborts the
        // construction.
        return newInstance(this.ioDispatcherProvider.get(), this.preferenceUtilProvider.get(), this.assetUtilProvider.get(), this.timeProvider.get(), this.roktSdkConfigProvider.get(), this.fontRepositoryProvider.get(), this.fontFamilyStoreProvider.get(), this.diagnosticRepositoryProvider.get());
    }
}
