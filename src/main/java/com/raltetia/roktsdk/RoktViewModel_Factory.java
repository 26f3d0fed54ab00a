package com.raltetia.roktsdk;

import androidx.lifecycle.a1_2;

import h31.a_2;

import font.FontFamilyStore;

import repository.DiagnosticRepository;
import repository.EventRepository;
import repository.LayoutRepository;
import repository.TimingsRepository;

import config.RoktSdkConfig;

import t61.l0_2;

/**
 * Builds RoktViewModel from thirteen providers plus a savedStateHandle passed in at call time,
 * since that handle comes from the caller rather than from any provider.
 */
public final class RoktViewModel_Factory {

    private final a_2<LayoutRepository> roktLayoutRepositoryProvider;
    private final a_2<EventRepository> eventRepositoryProvider;
    private final a_2<DiagnosticRepository> roktDiagnosticRepositoryProvider;
    private final a_2<TimingsRepository> timingsRepositoryProvider;
    private final a_2<RoktSdkConfig> roktSdkConfigProvider;
    private final a_2<DeviceConfigurationProvider> deviceConfigurationProvider;
    private final a_2<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final a_2<PartnerDataInfo> partnerInfoProvider;
    /**
     * The plugin id is a plain String provider, so any String binding of the right qualifier can
     * reach it; an empty or null string is passed through unchanged.
     */
    private final a_2<String> pluginIdProvider;
    private final a_2<FontFamilyStore> fontFamilyStoreProvider;
    private final a_2<Rokt.RoktEventCallback> roktEventCallbackProvider;
    private final a_2<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider;
    private final a_2<l0_2> ioDispatcherProvider;

    /**
     * Parameter order must line up with the fields and with newInstance; several share generic
     * shapes, so a swap of same-typed arguments would compile silently.
     */
    public RoktViewModel_Factory(a_2<LayoutRepository> roktLayoutRepositoryProvider,
            a_2<EventRepository> eventRepositoryProvider,
            a_2<DiagnosticRepository> roktDiagnosticRepositoryProvider,
            a_2<TimingsRepository> timingsRepositoryProvider,
            a_2<RoktSdkConfig> roktSdkConfigProvider,
            a_2<DeviceConfigurationProvider> deviceConfigurationProvider,
            a_2<ApplicationStateRepository> applicationStateRepositoryProvider,
            a_2<PartnerDataInfo> partnerInfoProvider,
            a_2<String> pluginIdProvider,
            a_2<FontFamilyStore> fontFamilyStoreProvider,
            a_2<Rokt.RoktEventCallback> roktEventCallbackProvider,
            a_2<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider,
            a_2<l0_2> ioDispatcherProvider) {
        this.roktLayoutRepositoryProvider = roktLayoutRepositoryProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
        this.timingsRepositoryProvider = timingsRepositoryProvider;
        this.roktSdkConfigProvider = roktSdkConfigProvider;
        this.deviceConfigurationProvider = deviceConfigurationProvider;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
        this.partnerInfoProvider = partnerInfoProvider;
        this.pluginIdProvider = pluginIdProvider;
        this.fontFamilyStoreProvider = fontFamilyStoreProvider;
        this.roktEventCallbackProvider = roktEventCallbackProvider;
        this.executeLifeCycleObserverProvider = executeLifeCycleObserverProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static RoktViewModel_Factory create(
            a_2<LayoutRepository> roktLayoutRepositoryProvider,
            a_2<EventRepository> eventRepositoryProvider,
            a_2<DiagnosticRepository> roktDiagnosticRepositoryProvider,
            a_2<TimingsRepository> timingsRepositoryProvider,
            a_2<RoktSdkConfig> roktSdkConfigProvider,
            a_2<DeviceConfigurationProvider> deviceConfigurationProvider,
            a_2<ApplicationStateRepository> applicationStateRepositoryProvider,
            a_2<PartnerDataInfo> partnerInfoProvider,
            a_2<String> pluginIdProvider,
            a_2<FontFamilyStore> fontFamilyStoreProvider,
            a_2<Rokt.RoktEventCallback> roktEventCallbackProvider,
            a_2<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider,
            a_2<l0_2> ioDispatcherProvider) {
        return new RoktViewModel_Factory(
                roktLayoutRepositoryProvider,
                eventRepositoryProvider,
                roktDiagnosticRepositoryProvider,
                timingsRepositoryProvider,
                roktSdkConfigProvider,
                deviceConfigurationProvider,
                applicationStateRepositoryProvider,
                partnerInfoProvider,
                pluginIdProvider,
                fontFamilyStoreProvider,
                roktEventCallbackProvider,
                executeLifeCycleObserverProvider,
                ioDispatcherProvider);
    }

    /**
     * Direct constructor call with no providers involved; savedStateHandle is always the last
     * argument and is never read from a provider.
     */
    public static RoktViewModel newInstance(
            LayoutRepository roktLayoutRepository,
            EventRepository eventRepository,
            DiagnosticRepository roktDiagnosticRepository,
            TimingsRepository timingsRepository,
            RoktSdkConfig roktSdkConfig,
            DeviceConfigurationProvider deviceConfigurationProvider,
            ApplicationStateRepository applicationStateRepository,
            PartnerDataInfo partnerInfo,
            String pluginId,
            FontFamilyStore fontFamilyStore,
            Rokt.RoktEventCallback roktEventCallback,
            ExecuteLifeCycleObserver executeLifeCycleObserver,
            l0_2 ioDispatcher,
            a1_2 savedStateHandle) {
        return new RoktViewModel(
                roktLayoutRepository,
                eventRepository,
                roktDiagnosticRepository,
                timingsRepository,
                roktSdkConfig,
                deviceConfigurationProvider,
                applicationStateRepository,
                partnerInfo,
                pluginId,
                fontFamilyStore,
                roktEventCallback,
                executeLifeCycleObserver,
                ioDispatcher,
                savedStateHandle);
    }

    /**
     * Each get() call resolves all thirteen providers again and creates a new RoktViewModel, so
     * two calls never share a view model instance. Provider order here must match newInstance's
     * parameter order.
     */
    public RoktViewModel get(a1_2 savedStateHandle) {
        return newInstance(
                roktLayoutRepositoryProvider.get(),
                eventRepositoryProvider.get(),
                roktDiagnosticRepositoryProvider.get(),
                timingsRepositoryProvider.get(),
                roktSdkConfigProvider.get(),
                deviceConfigurationProvider.get(),
                applicationStateRepositoryProvider.get(),
                partnerInfoProvider.get(),
                pluginIdProvider.get(),
                fontFamilyStoreProvider.get(),
                roktEventCallbackProvider.get(),
                executeLifeCycleObserverProvider.get(),
                ioDispatcherProvider.get(),
                savedStateHandle);
    }
}
