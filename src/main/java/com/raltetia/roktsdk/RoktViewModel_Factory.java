/*
 * Builds RoktViewModel objects that need thirteen values from the dependency graph plus a
 * SavedStateHandle supplied by the caller at creation time. It keeps one Provider per graph value;
 * get(savedStateHandle) resolves each provider once and forwards the results, with the handle
 * last, to newInstance, which calls the fourteen-argument RoktViewModel constructor in the same
 * order. It does not implement Provider itself, because the handle cannot come from the graph;
 * RoktViewModel_Factory_Impl wraps it and exposes it as RoktViewModel.Factory.create(handle).
 */
package com.raltetia.roktsdk;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import font.FontFamilyStore;

import repository.DiagnosticRepository;
import repository.EventRepository;
import repository.LayoutRepository;
import repository.TimingsRepository;

import config.RoktSdkConfig;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no state beyond its providers, so one factory can build any number of view models, each
 * with its own SavedStateHandle.
 */
public final class RoktViewModel_Factory {

    private final Provider<LayoutRepository> roktLayoutRepositoryProvider;
    private final Provider<EventRepository> eventRepositoryProvider;
    private final Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider;
    private final Provider<TimingsRepository> timingsRepositoryProvider;
    private final Provider<RoktSdkConfig> roktSdkConfigProvider;
    private final Provider<DeviceConfigurationProvider> deviceConfigurationProvider;
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final Provider<PartnerDataInfo> partnerInfoProvider;
    /**
     * The only provider here typed by a plain String; its name alone says which string value it
     * carries, so any binding change must keep it supplying the plugin id.
     */
    private final Provider<String> pluginIdProvider;
    private final Provider<FontFamilyStore> fontFamilyStoreProvider;
    private final Provider<Rokt.RoktEventCallback> roktEventCallbackProvider;
    private final Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider;
    /**
     * Only an IO dispatcher reaches the view model through this factory; unlike the internal
     * implementation's injector, no main dispatcher is passed.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Stores the providers without calling them or checking them for null, so building the factory
     * triggers no dependency lookup.
     */
    public RoktViewModel_Factory(Provider<LayoutRepository> roktLayoutRepositoryProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider,
            Provider<TimingsRepository> timingsRepositoryProvider,
            Provider<RoktSdkConfig> roktSdkConfigProvider,
            Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
            Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
            Provider<PartnerDataInfo> partnerInfoProvider,
            Provider<String> pluginIdProvider,
            Provider<FontFamilyStore> fontFamilyStoreProvider,
            Provider<Rokt.RoktEventCallback> roktEventCallbackProvider,
            Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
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

    /**
     * Static entry point with the same parameter order as the constructor; it only forwards the
     * providers to it.
     */
    public static RoktViewModel_Factory create(
            Provider<LayoutRepository> roktLayoutRepositoryProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider,
            Provider<TimingsRepository> timingsRepositoryProvider,
            Provider<RoktSdkConfig> roktSdkConfigProvider,
            Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
            Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
            Provider<PartnerDataInfo> partnerInfoProvider,
            Provider<String> pluginIdProvider,
            Provider<FontFamilyStore> fontFamilyStoreProvider,
            Provider<Rokt.RoktEventCallback> roktEventCallbackProvider,
            Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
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
     * Builds a view model from values that are already resolved, with no providers involved. Its
     * argument order matches the RoktViewModel constructor one for one, so a new constructor
     * parameter means changing this signature, the call below, and get in step.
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
            CoroutineDispatcher ioDispatcher,
            SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is passed last, after every graph-supplied value.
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
     * Each call resolves all thirteen providers again and constructs a new RoktViewModel. The
     * handle is passed through untouched, so two calls with the same handle still produce two
     * separate view models.
     */
    public RoktViewModel get(SavedStateHandle savedStateHandle) {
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
