/*
 * Fills the thirteen dependency fields of an already constructed RoktInternalImplementation
 * instead of passing them through its constructor. The constructor, or the static create, stores
 * one Provider per dependency. injectMembers then calls get() on each provider in declaration
 * order and hands each value to a matching static setter, which assigns the instance field
 * directly. Because the setters write fields from another class, those fields on
 * RoktInternalImplementation must be visible within this package, so making them private would
 * break compilation here.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;

import dagger.MembersInjector;

import repository.DiagnosticRepository;
import repository.DomainMapper;
import repository.EventRepository;
import repository.LayoutRepository;
import repository.TimingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import config.RoktSdkConfig;

/**
 * Implements Dagger's MembersInjector, so the framework can inject into an object it did not
 * create itself by calling injectMembers with that object.
 */
public final class RoktInternalImplementation_MembersInjector implements MembersInjector<RoktInternalImplementation> {

    /**
     * Providers are stored rather than resolved values, so nothing is looked up at construction
     * time; every dependency is read from its provider only when injectMembers runs.
     */
    private final Provider<CoroutineScope> roktCoroutineApplicationScopeProvider;
    private final Provider<LayoutRepository> roktLayoutRepositoryProvider;
    private final Provider<InitRequestHandler> initRequestHandlerProvider;
    private final Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider;
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final Provider<EventRepository> roktEventRepositoryProvider;
    private final Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider;
    private final Provider<TimingsRepository> timingsRepositoryProvider;
    /**
     * The main and IO dispatchers share the type CoroutineDispatcher, so only their order in the constructor
     * keeps them apart; swapping those two arguments still compiles but wires each dispatcher into
     * the other's field.
     */
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<RoktSdkConfig> roktSdkConfigProvider;
    private final Provider<DeviceConfigurationProvider> deviceConfigurationProvider;
    private final Provider<DomainMapper> domainMapperProvider;

    /**
     * Stores the thirteen providers unchanged and without checks; a null provider goes unnoticed
     * here and only surfaces as a NullPointerException when injectMembers calls get() on it.
     */
    public RoktInternalImplementation_MembersInjector(Provider<CoroutineScope> roktCoroutineApplicationScopeProvider, Provider<LayoutRepository> roktLayoutRepositoryProvider, Provider<InitRequestHandler> initRequestHandlerProvider, Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider, Provider<ApplicationStateRepository> applicationStateRepositoryProvider, Provider<EventRepository> roktEventRepositoryProvider, Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider, Provider<TimingsRepository> timingsRepositoryProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<RoktSdkConfig> roktSdkConfigProvider, Provider<DeviceConfigurationProvider> deviceConfigurationProvider, Provider<DomainMapper> domainMapperProvider) {
        this.roktCoroutineApplicationScopeProvider = roktCoroutineApplicationScopeProvider;
        this.roktLayoutRepositoryProvider = roktLayoutRepositoryProvider;
        this.initRequestHandlerProvider = initRequestHandlerProvider;
        this.activityLifeCycleObserverProvider = activityLifeCycleObserverProvider;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
        this.roktEventRepositoryProvider = roktEventRepositoryProvider;
        this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
        this.timingsRepositoryProvider = timingsRepositoryProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.roktSdkConfigProvider = roktSdkConfigProvider;
        this.deviceConfigurationProvider = deviceConfigurationProvider;
        this.domainMapperProvider = domainMapperProvider;
    }

    /**
     * Takes the same thirteen providers in the same positional order as the constructor and
     * returns the result typed only as the MembersInjector interface.
     */
    public static MembersInjector<RoktInternalImplementation> create(Provider<CoroutineScope> roktCoroutineApplicationScopeProvider, Provider<LayoutRepository> roktLayoutRepositoryProvider, Provider<InitRequestHandler> initRequestHandlerProvider, Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider, Provider<ApplicationStateRepository> applicationStateRepositoryProvider, Provider<EventRepository> roktEventRepositoryProvider, Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider, Provider<TimingsRepository> timingsRepositoryProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<RoktSdkConfig> roktSdkConfigProvider, Provider<DeviceConfigurationProvider> deviceConfigurationProvider, Provider<DomainMapper> domainMapperProvider) {
        return new RoktInternalImplementation_MembersInjector(roktCoroutineApplicationScopeProvider, roktLayoutRepositoryProvider, initRequestHandlerProvider, activityLifeCycleObserverProvider, applicationStateRepositoryProvider, roktEventRepositoryProvider, roktDiagnosticRepositoryProvider, timingsRepositoryProvider, mainDispatcherProvider, ioDispatcherProvider, roktSdkConfigProvider, deviceConfigurationProvider, domainMapperProvider);
    }

    @Override
    public void injectMembers(RoktInternalImplementation instance) {
        // The application scope is written first, but the setters read no other field, so this
        // order only decides which fields are already set if a later provider throws.
        injectRoktCoroutineApplicationScope(instance, roktCoroutineApplicationScopeProvider.get());
        injectRoktLayoutRepository(instance, roktLayoutRepositoryProvider.get());
        injectInitRequestHandler(instance, initRequestHandlerProvider.get());
        injectActivityLifeCycleObserver(instance, activityLifeCycleObserverProvider.get());
        injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
        injectRoktEventRepository(instance, roktEventRepositoryProvider.get());
        injectRoktDiagnosticRepository(instance, roktDiagnosticRepositoryProvider.get());
        injectTimingsRepository(instance, timingsRepositoryProvider.get());
        // The main and IO lines must stay paired with their own setter, because both providers
        // yield a CoroutineDispatcher and crossing them would still compile.
        injectMainDispatcher(instance, mainDispatcherProvider.get());
        injectIoDispatcher(instance, ioDispatcherProvider.get());
        injectRoktSdkConfig(instance, roktSdkConfigProvider.get());
        injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
        injectDomainMapper(instance, domainMapperProvider.get());
    }

    /**
     * Each static setter is a plain field assignment with no null check, so passing null leaves
     * the field null. Being public and static, the setters let a single field be set directly
     * without building the injector or any providers.
     */
    public static void injectRoktCoroutineApplicationScope(RoktInternalImplementation instance,
            CoroutineScope roktCoroutineApplicationScope) {
        instance.roktCoroutineApplicationScope = roktCoroutineApplicationScope;
    }

    public static void injectRoktLayoutRepository(RoktInternalImplementation instance,
            LayoutRepository roktLayoutRepository) {
        instance.roktLayoutRepository = roktLayoutRepository;
    }

    public static void injectInitRequestHandler(RoktInternalImplementation instance,
            InitRequestHandler initRequestHandler) {
        instance.initRequestHandler = initRequestHandler;
    }

    public static void injectActivityLifeCycleObserver(RoktInternalImplementation instance,
            ActivityLifeCycleObserver activityLifeCycleObserver) {
        instance.activityLifeCycleObserver = activityLifeCycleObserver;
    }

    public static void injectApplicationStateRepository(RoktInternalImplementation instance,
            ApplicationStateRepository applicationStateRepository) {
        instance.applicationStateRepository = applicationStateRepository;
    }

    public static void injectRoktEventRepository(RoktInternalImplementation instance,
            EventRepository roktEventRepository) {
        instance.roktEventRepository = roktEventRepository;
    }

    public static void injectRoktDiagnosticRepository(RoktInternalImplementation instance,
            DiagnosticRepository roktDiagnosticRepository) {
        instance.roktDiagnosticRepository = roktDiagnosticRepository;
    }

    public static void injectTimingsRepository(RoktInternalImplementation instance,
            TimingsRepository timingsRepository) {
        instance.timingsRepository = timingsRepository;
    }

    /**
     * Receives whichever dispatcher the caller passes; nothing here checks that it really is the
     * main-thread one.
     */
    public static void injectMainDispatcher(RoktInternalImplementation instance,
            CoroutineDispatcher mainDispatcher) {
        instance.mainDispatcher = mainDispatcher;
    }

    public static void injectIoDispatcher(RoktInternalImplementation instance,
            CoroutineDispatcher ioDispatcher) {
        instance.ioDispatcher = ioDispatcher;
    }

    public static void injectRoktSdkConfig(RoktInternalImplementation instance,
            RoktSdkConfig roktSdkConfig) {
        instance.roktSdkConfig = roktSdkConfig;
    }

    public static void injectDeviceConfigurationProvider(RoktInternalImplementation instance,
            DeviceConfigurationProvider deviceConfigurationProvider) {
        instance.deviceConfigurationProvider = deviceConfigurationProvider;
    }

    /**
     * The last setter in the injectMembers sequence, so the domain mapper is the final field
     * assigned on a full injection.
     */
    public static void injectDomainMapper(RoktInternalImplementation instance,
            DomainMapper domainMapper) {
        instance.domainMapper = domainMapper;
    }
}
