/*
 * Builds the application-level object graph from three caller-supplied inputs: a
 * CommonDependencies, a DataProvider and a map of event listeners. factory() returns a Factory
 * whose create null-checks those inputs and constructs ApplicationComponentImpl. Its constructor
 * stores them and then calls initialize, which chains providers in dependency order. Providers
 * wrapped in Dagger's DoubleCheck hand out one shared instance per component, while the nested
 * Get...Provider adapters and most accessor methods call back into dataProvider or commonProvider
 * on every request and throw NullPointerException on a null result. inject fills a
 * RoktInternalImplementation's fields from this same graph.
 */
package com.raltetia.roktsdk.di.application;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.raltetia.data.api.RoktFontRepository;
import com.raltetia.roktsdk.ActivityLifeCycleObserver;
import com.raltetia.roktsdk.ActivityLifeCycleObserver_Factory;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.ApplicationStateRepository_Factory;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.DeviceConfigurationProvider_Factory;
import com.raltetia.roktsdk.FontManager;
import com.raltetia.roktsdk.FontManager_Factory;
import com.raltetia.roktsdk.InitRequestHandler;
import com.raltetia.roktsdk.InitRequestHandler_Factory;
import com.raltetia.roktsdk.RoktEventListener;
import com.raltetia.roktsdk.RoktInternalImplementation;
import com.raltetia.roktsdk.RoktInternalImplementation_MembersInjector;

import javax.inject.Provider;

import hq0.FontFamilyStore;
import hq0.RoktLifeCycleObserver;

import java.util.Map;

import lq0.CommonDependencies;

import qq0.RoktSdkConfig;

import rq0.AssetUtil2;
import rq0.AssetUtilModule_ProvideAssetUtilFactory;
import rq0.PreferenceUtil2;
import rq0.PreferenceUtilModule_ProvidePreferenceUtilFactory;
import rq0.TimeProvider;
import rq0.TimeModule_ProvideTimeProviderFactory;

import sq0.DataProvider;
import sq0.DiagnosticRepository;
import sq0.DomainMapper;
import sq0.EventRepository;
import sq0.InitRepository;
import sq0.LayoutRepository;
import sq0.RoktSignalTimeOnSiteRepository;
import sq0.RoktSignalViewedRepository;
import sq0.TimingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

/**
 * Holds only the static factory; the private constructor stops anyone from creating an instance,
 * so components are obtained solely through factory().
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    /**
     * Returns a new stateless Factory on each call; every create call on it builds an independent
     * component with its own memoized instances, even when given the same inputs.
     */
    public static ApplicationComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(CommonDependencies commonProvider, DataProvider dataProvider, Map<String, RoktEventListener> roktEventListenerMap) {
            // A null argument fails here with a NullPointerException before any component or
            // provider exists, so the component can later rely on these three references being
            // non-null.
            Preconditions.checkNotNull(commonProvider);
            Preconditions.checkNotNull(dataProvider);
            Preconditions.checkNotNull(roktEventListenerMap);
            return new ApplicationComponentImpl(commonProvider, dataProvider, roktEventListenerMap);
        }
    }

    /**
     * Memoization is per instance of this class: two components built by separate create calls
     * hold separate FontManager, InitRequestHandler and ApplicationStateRepository objects.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Memoized, so one ApplicationStateRepository object backs getApplicationStateRepository,
         * injection, and the factories of both DeviceConfigurationProvider and
         * ActivityLifeCycleObserver.
         */
        private Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

        private final DataProvider dataProvider;

        private Provider<InitRepository> getInitRepositoryProvider;

        private Provider<DiagnosticRepository> getDiagnosticRepositoryProvider;

        private final CommonDependencies commonProvider;

        private Provider<FontFamilyStore> getFontFamilyStoreProvider;

        private Provider<CoroutineDispatcher> getCoroutineIODispatcherProvider;

        private Provider<PreferenceUtil2> preferenceUtilProvider;

        private Provider<AssetUtil2> assetUtilProvider;

        private Provider<Context> getContextProvider;

        private Provider<RoktSdkConfig> getRoktSdkConfigProvider;

        /**
         * Holds the caller's own map reference, which getRoktEventListenerMap returns unchanged,
         * so later changes the caller makes to that map show through this accessor.
         */
        private final Map<String, RoktEventListener> roktEventListenerMap;

        private Provider<FontManager> fontManagerProvider;

        private Provider<RoktFontRepository> getFontRepositoryProvider;

        private Provider<InitRequestHandler> initRequestHandlerProvider;

        private Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider;

        private Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

        private Provider<TimeProvider> timeProvider;

        private Provider<Map<String, RoktEventListener>> roktEventListenerMapProvider;

        /**
         * Stores the inputs for the accessor methods before building providers; nothing is
         * resolved here, because every provider is lazy until its first get.
         */
        private ApplicationComponentImpl(CommonDependencies commonProvider, DataProvider dataProvider,
                Map<String, RoktEventListener> roktEventListenerMap) {
            this.dataProvider = dataProvider;
            this.commonProvider = commonProvider;
            this.roktEventListenerMap = roktEventListenerMap;
            initialize(commonProvider, dataProvider, roktEventListenerMap);
        }

        /**
         * Order is required: each factory captures the provider fields passed to it at this
         * moment, so if a line were moved above the line that assigns one of its inputs, it would
         * capture a field that is still null.
         */
        private void initialize(final CommonDependencies commonProvider, final DataProvider dataProvider,
                final Map<String, RoktEventListener> roktEventListenerMap) {
            this.roktEventListenerMapProvider = MapFactory.of(roktEventListenerMap);
            // The listener map is turned into a provider first because the application state
            // repository, and through it device configuration and the lifecycle observer, depend
            // on it.
            this.applicationStateRepositoryProvider = DoubleCheck.provider(ApplicationStateRepository_Factory.create(roktEventListenerMapProvider));
            this.deviceConfigurationProvider = DoubleCheck.provider(DeviceConfigurationProvider_Factory.create(applicationStateRepositoryProvider));
            this.getInitRepositoryProvider = new GetInitRepositoryProvider(dataProvider);
            this.getDiagnosticRepositoryProvider = new GetDiagnosticRepositoryProvider(dataProvider);
            this.getCoroutineIODispatcherProvider = new GetCoroutineIODispatcherProvider(commonProvider);
            this.getContextProvider = new GetContextProvider(commonProvider);
            // The preference and asset helpers both take getContextProvider, which reads
            // commonProvider.getContext() on each get; under DoubleCheck, each helper is built at
            // most once per component.
            this.preferenceUtilProvider = DoubleCheck.provider(PreferenceUtilModule_ProvidePreferenceUtilFactory.create(getContextProvider));
            this.assetUtilProvider = DoubleCheck.provider(AssetUtilModule_ProvideAssetUtilFactory.create(getContextProvider));
            this.timeProvider = DoubleCheck.provider(TimeModule_ProvideTimeProviderFactory.create());
            this.getRoktSdkConfigProvider = new GetRoktSdkConfigProvider(commonProvider);
            this.getFontRepositoryProvider = new GetFontRepositoryProvider(dataProvider);
            this.getFontFamilyStoreProvider = new GetFontFamilyStoreProvider(commonProvider);
            // FontManager takes eight providers, five of which are the uncached adapters; the
            // single FontManager this yields is then handed to InitRequestHandler on the next
            // line, which is why it must be assigned first.
            this.fontManagerProvider = DoubleCheck.provider(FontManager_Factory.create(getCoroutineIODispatcherProvider, preferenceUtilProvider, assetUtilProvider, timeProvider, getRoktSdkConfigProvider, getFontRepositoryProvider, getFontFamilyStoreProvider, getDiagnosticRepositoryProvider));
            // InitRequestHandler shares the same diagnostic repository and SDK config adapters
            // that FontManager received, plus the memoized FontManager.
            this.initRequestHandlerProvider = DoubleCheck.provider(InitRequestHandler_Factory.create(getInitRepositoryProvider, getDiagnosticRepositoryProvider, fontManagerProvider, getRoktSdkConfigProvider));
            this.activityLifeCycleObserverProvider = DoubleCheck.provider(ActivityLifeCycleObserver_Factory.create(applicationStateRepositoryProvider));
        }

        /**
         * Fills each injectable field of an existing instance and returns that same instance.
         * Memoized providers supply shared objects (init handler, lifecycle observer, application
         * state, device configuration), while repositories, dispatchers, the application scope,
         * config and mapper are read straight from dataProvider or commonProvider at this moment.
         * A null from any of those getters throws partway through, leaving the fields set by
         * earlier calls already assigned.
         */
        private RoktInternalImplementation injectRoktInternalImplementation(RoktInternalImplementation instance) {
            RoktInternalImplementation_MembersInjector.injectRoktCoroutineApplicationScope(instance, Preconditions.checkNotNull(dataProvider.getRoktCoroutineApplicationScope()));
            RoktInternalImplementation_MembersInjector.injectRoktLayoutRepository(instance, Preconditions.checkNotNull(dataProvider.getLayoutRepository()));
            // The first get on this provider constructs the shared InitRequestHandler; later
            // injections and callers receive that same object.
            RoktInternalImplementation_MembersInjector.injectInitRequestHandler(instance, initRequestHandlerProvider.get());
            RoktInternalImplementation_MembersInjector.injectActivityLifeCycleObserver(instance, activityLifeCycleObserverProvider.get());
            RoktInternalImplementation_MembersInjector.injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
            RoktInternalImplementation_MembersInjector.injectRoktEventRepository(instance, Preconditions.checkNotNull(dataProvider.getEventRepository()));
            // Read directly from dataProvider instead of through getDiagnosticRepositoryProvider;
            // both paths call the same getter, so whether they yield one object depends on what
            // dataProvider returns each time.
            RoktInternalImplementation_MembersInjector.injectRoktDiagnosticRepository(instance, Preconditions.checkNotNull(dataProvider.getDiagnosticRepository()));
            RoktInternalImplementation_MembersInjector.injectTimingsRepository(instance, Preconditions.checkNotNull(dataProvider.getTimingsRepository()));
            // Main and IO dispatchers are fetched separately from commonProvider, and the injected
            // IO dispatcher is not necessarily the object FontManager received through its
            // adapter.
            RoktInternalImplementation_MembersInjector.injectMainDispatcher(instance, Preconditions.checkNotNull(commonProvider.getCoroutineMainDispatcher()));
            RoktInternalImplementation_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNull(commonProvider.getCoroutineIODispatcher()));
            RoktInternalImplementation_MembersInjector.injectRoktSdkConfig(instance, Preconditions.checkNotNull(commonProvider.getRoktSdkConfig()));
            RoktInternalImplementation_MembersInjector.injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
            RoktInternalImplementation_MembersInjector.injectDomainMapper(instance, Preconditions.checkNotNull(dataProvider.getDomainMapper()));
            return instance;
        }

        @Override
        public void inject(RoktInternalImplementation roktInternalImplementation) {
            // The returned instance is discarded because injection works in place on the argument
            // the caller already holds.
            injectRoktInternalImplementation(roktInternalImplementation);
        }

        @Override
        public ApplicationStateRepository getApplicationStateRepository() {
            // Returns the memoized repository, creating it on the first call from any path.
            return applicationStateRepositoryProvider.get();
        }

        @Override
        public String getBaseUrl() {
            // Like the other forwarding accessors below, this caches nothing: every call asks
            // dataProvider anew and throws NullPointerException if it returns null.
            return Preconditions.checkNotNull(dataProvider.getBaseUrl());
        }

        @Override
        public Context getContext() {
            // Calls the same getter that feeds the preference and asset helpers, but those
            // captured their context once, at their own creation.
            return Preconditions.checkNotNull(commonProvider.getContext());
        }

        @Override
        public CoroutineDispatcher getCoroutineIODispatcher() {
            return Preconditions.checkNotNull(commonProvider.getCoroutineIODispatcher());
        }

        @Override
        public CoroutineDispatcher getCoroutineMainDispatcher() {
            return Preconditions.checkNotNull(commonProvider.getCoroutineMainDispatcher());
        }

        @Override
        public DeviceConfigurationProvider getDeviceConfigurationProvider() {
            // Memoized and built from the shared ApplicationStateRepository, so it reflects the
            // same state that injected instances see.
            return deviceConfigurationProvider.get();
        }

        @Override
        public DiagnosticRepository getDiagnosticRepository() {
            return Preconditions.checkNotNull(dataProvider.getDiagnosticRepository());
        }

        @Override
        public CoroutineScope getDiagnosticScope() {
            return Preconditions.checkNotNull(commonProvider.getDiagnosticScope());
        }

        @Override
        public DomainMapper getDomainMapper() {
            return Preconditions.checkNotNull(dataProvider.getDomainMapper());
        }

        @Override
        public EventRepository getEventRepository() {
            return Preconditions.checkNotNull(dataProvider.getEventRepository());
        }

        @Override
        public FontFamilyStore getFontFamilyStore() {
            return Preconditions.checkNotNull(commonProvider.getFontFamilyStore());
        }

        @Override
        public Map<String, String> getFontMap() {
            return Preconditions.checkNotNull(commonProvider.getFontMap());
        }

        @Override
        public RoktFontRepository getFontRepository() {
            return Preconditions.checkNotNull(dataProvider.getFontRepository());
        }

        @Override
        public String getHeader() {
            return Preconditions.checkNotNull(dataProvider.getHeader());
        }

        @Override
        public InitRepository getInitRepository() {
            return Preconditions.checkNotNull(dataProvider.getInitRepository());
        }

        @Override
        public LayoutRepository getLayoutRepository() {
            return Preconditions.checkNotNull(dataProvider.getLayoutRepository());
        }

        @Override
        public Lifecycle getLifecycle() {
            return Preconditions.checkNotNull(commonProvider.getLifecycle());
        }

        @Override
        public CoroutineScope getRoktCoroutineApplicationScope() {
            return Preconditions.checkNotNull(dataProvider.getRoktCoroutineApplicationScope());
        }

        @Override
        public Map<String, RoktEventListener> getRoktEventListenerMap() {
            // The only accessor here without a null check; the Factory already rejected a null map
            // before this component was built.
            return roktEventListenerMap;
        }

        @Override
        public RoktLifeCycleObserver getRoktLifeCycleObserver() {
            return Preconditions.checkNotNull(commonProvider.getRoktLifeCycleObserver());
        }

        @Override
        public RoktSdkConfig getRoktSdkConfig() {
            return Preconditions.checkNotNull(commonProvider.getRoktSdkConfig());
        }

        @Override
        public RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository() {
            return Preconditions.checkNotNull(dataProvider.getRoktSignalTimeOnSiteRepository());
        }

        @Override
        public RoktSignalViewedRepository getRoktSignalViewedRepository() {
            return Preconditions.checkNotNull(dataProvider.getRoktSignalViewedRepository());
        }

        @Override
        public TimingsRepository getTimingsRepository() {
            return Preconditions.checkNotNull(dataProvider.getTimingsRepository());
        }

        /**
         * The following classes adapt a single getter on dataProvider or commonProvider into a
         * Provider. They hold no cache, so each get() calls the getter again and rejects a null
         * result.
         */
        private static final class GetInitRepositoryProvider implements Provider<InitRepository> {
            private final DataProvider dataProvider;

            GetInitRepositoryProvider(DataProvider dataProvider) {
                this.dataProvider = dataProvider;
            }

            @Override
            public InitRepository get() {
                // Shared by InitRequestHandler's factory; the accessor getInitRepository calls the
                // same getter without going through this adapter.
                return Preconditions.checkNotNull(dataProvider.getInitRepository());
            }
        }

        private static final class GetDiagnosticRepositoryProvider implements Provider<DiagnosticRepository> {
            private final DataProvider dataProvider;

            GetDiagnosticRepositoryProvider(DataProvider dataProvider) {
                this.dataProvider = dataProvider;
            }

            @Override
            public DiagnosticRepository get() {
                // One instance of this adapter is passed to both the FontManager and
                // InitRequestHandler factories.
                return Preconditions.checkNotNull(dataProvider.getDiagnosticRepository());
            }
        }

        private static final class GetCoroutineIODispatcherProvider implements Provider<CoroutineDispatcher> {
            private final CommonDependencies commonProvider;

            GetCoroutineIODispatcherProvider(CommonDependencies commonProvider) {
                this.commonProvider = commonProvider;
            }

            @Override
            public CoroutineDispatcher get() {
                // Feeds FontManager; the same getter also backs getCoroutineIODispatcher and the
                // injected IO dispatcher.
                return Preconditions.checkNotNull(commonProvider.getCoroutineIODispatcher());
            }
        }

        private static final class GetContextProvider implements Provider<Context> {
            private final CommonDependencies commonProvider;

            GetContextProvider(CommonDependencies commonProvider) {
                this.commonProvider = commonProvider;
            }

            @Override
            public Context get() {
                // Feeds both the preference and asset helper factories; each of those calls it at
                // most once because they are memoized.
                return Preconditions.checkNotNull(commonProvider.getContext());
            }
        }

        private static final class GetRoktSdkConfigProvider implements Provider<RoktSdkConfig> {
            private final CommonDependencies commonProvider;

            GetRoktSdkConfigProvider(CommonDependencies commonProvider) {
                this.commonProvider = commonProvider;
            }

            @Override
            public RoktSdkConfig get() {
                // Read by both the FontManager and InitRequestHandler factories, while the
                // accessor and injection call commonProvider.getRoktSdkConfig() directly.
                return Preconditions.checkNotNull(commonProvider.getRoktSdkConfig());
            }
        }

        private static final class GetFontRepositoryProvider implements Provider<RoktFontRepository> {
            private final DataProvider dataProvider;

            GetFontRepositoryProvider(DataProvider dataProvider) {
                this.dataProvider = dataProvider;
            }

            @Override
            public RoktFontRepository get() {
                // Used only by FontManager's factory; getFontRepository reaches the same getter
                // without this adapter.
                return Preconditions.checkNotNull(dataProvider.getFontRepository());
            }
        }

        private static final class GetFontFamilyStoreProvider implements Provider<FontFamilyStore> {
            private final CommonDependencies commonProvider;

            GetFontFamilyStoreProvider(CommonDependencies commonProvider) {
                this.commonProvider = commonProvider;
            }

            @Override
            public FontFamilyStore get() {
                // Used only by FontManager's factory, while getFontFamilyStore calls
                // commonProvider.getFontFamilyStore() directly on each request.
                return Preconditions.checkNotNull(commonProvider.getFontFamilyStore());
            }
        }
    }
}
