/*
 * Builds one SDK component from an AppProvider and the values for a single execution: partner
 * info, plugin id, execute id and an optional lifecycle. Most accessors forward to the AppProvider
 * and refuse a null result. The constructor wires a graph of Providers once. The execute state
 * bag, event callback and lifecycle observer are wrapped in DoubleCheck, so each resolves to one
 * instance per component, while the AppProvider-backed providers ask the AppProvider again on
 * every get. The view model factory map exposes only RoktViewModel, whose assisted factory pulls
 * from those providers when a view model is created.
 */
package com.raltetia.roktsdk.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.raltetia.data.api.RoktFontRepository;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.ExecuteLifeCycleObserver;
import com.raltetia.roktsdk.ExecuteLifeCycleObserver_Factory;
import com.raltetia.roktsdk.ExecuteStateBag;
import com.raltetia.roktsdk.PartnerDataInfo;
import com.raltetia.roktsdk.Rokt;
import com.raltetia.roktsdk.RoktViewModel;
import com.raltetia.roktsdk.RoktViewModel_Factory;
import com.raltetia.roktsdk.RoktViewModel_Factory_Impl;
import com.raltetia.roktsdk.di.application.AppProvider;

import javax.inject.Provider;

import core.FontFamilyStore;

import java.util.Collections;
import java.util.Map;

import common.AssistedViewModelFactoryHolder;
import common.AssistedViewModelFactory;
import common.ViewModelFactory;

import repository.DiagnosticRepository;
import repository.EventRepository;
import repository.InitRepository;
import repository.RoktSignalTimeOnSiteRepository;
import repository.RoktSignalViewedRepository;
import repository.TimingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerRoktSdkComponent {
  private DaggerRoktSdkComponent() {
  }

  /**
   * Callers obtain a component only through this Factory, so every component goes through the null
   * checks in create before it is wired.
   */
  public static RoktSdkComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RoktSdkComponent.Factory {
    @Override
    public RoktSdkComponent create(AppProvider appProvider, PartnerDataInfo partnerInfo,
        String pluginId, String executeId, Lifecycle lifecycle) {
      // Only four arguments are checked here. A null lifecycle is accepted and reaches the
      // component, where it is wrapped by a nullable instance factory instead of failing.
      Preconditions.checkNotNull(appProvider);
      Preconditions.checkNotNull(partnerInfo);
      Preconditions.checkNotNull(pluginId);
      Preconditions.checkNotNull(executeId);
      return new RoktSdkComponentImpl(appProvider, partnerInfo, pluginId, executeId, lifecycle);
    }
  }

  /**
   * Every Provider field is assigned once in initialize and not changed afterwards. The component
   * therefore hands out the same wiring for its whole life, and the DoubleCheck-wrapped instances
   * are shared by every view model built from it.
   */
  private static final class RoktSdkComponentImpl implements RoktSdkComponent {
    private final AppProvider appProvider;

    private final RoktSdkComponentImpl roktSdkComponentImpl = this;

    private final PartnerDataInfo partnerInfo;

    private final String pluginId;

    private Provider<repository.LayoutRepository> getLayoutRepositoryProvider;

    private Provider<EventRepository> getEventRepositoryProvider;

    private Provider<DiagnosticRepository> getDiagnosticRepositoryProvider;

    private Provider<TimingsRepository> getTimingsRepositoryProvider;

    private Provider<config.RoktSdkConfig> getRoktSdkConfigProvider;

    private Provider<DeviceConfigurationProvider> getDeviceConfigurationProvider;

    private Provider<ApplicationStateRepository> getApplicationStateRepositoryProvider;

    private Provider<PartnerDataInfo> partnerInfoProvider;

    private Provider<String> pluginIdProvider;

    private Provider<FontFamilyStore> getFontFamilyStoreProvider;

    private Provider<String> executeIdProvider;

    private Provider<ExecuteStateBag> provideExecuteStateBagProvider;

    private Provider<Rokt.RoktEventCallback> provideRoktEventCallbackProvider;

    private Provider<Context> getContextProvider;

    private Provider<Lifecycle> getLifecycleProvider;

    private Provider<Lifecycle> lifecycleProvider;

    private Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider;

    private Provider<CoroutineDispatcher> getCoroutineIODispatcherProvider;

    /**
     * Kept as the concrete factory type because it is passed to RoktViewModel_Factory_Impl.create,
     * which wraps it as the RoktViewModel.Factory placed in the view model map.
     */
    private RoktViewModel_Factory roktViewModelProvider;

    private Provider<RoktViewModel.Factory> factoryProvider;

    private RoktSdkComponentImpl(AppProvider appProviderParam, PartnerDataInfo partnerInfoParam,
        String pluginIdParam, String executeIdParam, Lifecycle lifecycleParam) {
      this.appProvider = appProviderParam;
      this.partnerInfo = partnerInfoParam;
      this.pluginId = pluginIdParam;
      // The constructor is private and only Factory.create calls it, so all providers are set
      // before any accessor or view model factory can be used.
      initialize(appProviderParam, partnerInfoParam, pluginIdParam, executeIdParam, lifecycleParam);
    }

    /**
     * The order of assignments matters. Each provider is built before any provider that takes it
     * as an argument; for example, the state bag provider comes before the event callback
     * provider. Moving a line above its inputs would capture a still-null field.
     */
    private void initialize(final AppProvider appProviderParam, final PartnerDataInfo partnerInfoParam,
        final String pluginIdParam, final String executeIdParam, Lifecycle lifecycleParam) {
      this.getLayoutRepositoryProvider = new GetLayoutRepositoryProvider(appProviderParam);
      this.getEventRepositoryProvider = new GetEventRepositoryProvider(appProviderParam);
      this.getDiagnosticRepositoryProvider = new GetDiagnosticRepositoryProvider(appProviderParam);
      this.getTimingsRepositoryProvider = new GetTimingsRepositoryProvider(appProviderParam);
      this.getRoktSdkConfigProvider = new GetRoktSdkConfigProvider(appProviderParam);
      this.getDeviceConfigurationProvider = new GetDeviceConfigurationProviderProvider(appProviderParam);
      this.getApplicationStateRepositoryProvider = new GetApplicationStateRepositoryProvider(appProviderParam);
      // These three per-execution values were already null-checked in create. InstanceFactory only
      // lets them be passed where a Provider is expected, and every get returns the same value.
      this.partnerInfoProvider = InstanceFactory.create(partnerInfoParam);
      this.pluginIdProvider = InstanceFactory.create(pluginIdParam);
      this.getFontFamilyStoreProvider = new GetFontFamilyStoreProvider(appProviderParam);
      this.executeIdProvider = InstanceFactory.create(executeIdParam);
      // With DoubleCheck, the first get builds the bag from the application state repository and
      // the execute id. Later gets return that same bag, so the callback and anything else that
      // asks for it share one bag per component.
      this.provideExecuteStateBagProvider = DoubleCheck.provider(SdkModule_Companion_ProvideExecuteStateBagFactory.create(getApplicationStateRepositoryProvider, executeIdProvider));
      // Depends on the cached bag provider and is cached itself, so every consumer of the callback
      // within this component gets the same callback over the same bag.
      this.provideRoktEventCallbackProvider = DoubleCheck.provider(SdkModule_Companion_ProvideRoktEventCallbackFactory.create(provideExecuteStateBagProvider));
      this.getContextProvider = new GetContextProvider(appProviderParam);
      this.getLifecycleProvider = new GetLifecycleProvider(appProviderParam);
      // The lifecycle argument is optional, so it is wrapped without a null check.
      this.lifecycleProvider = InstanceFactory.createNullable(lifecycleParam);
      // The observer receives two lifecycles: one fetched from the AppProvider, which must be
      // non-null when read, and the optional one passed to create, which may be null.
      this.executeLifeCycleObserverProvider = DoubleCheck.provider(ExecuteLifeCycleObserver_Factory.create(getContextProvider, getApplicationStateRepositoryProvider, partnerInfoProvider, getLifecycleProvider, lifecycleProvider));
      this.getCoroutineIODispatcherProvider = new GetCoroutineIODispatcherProvider(appProviderParam);
      // The factory receives providers rather than values, so repositories, config and dispatcher
      // are read from the AppProvider only when a view model is actually built, not here at wiring
      // time.
      this.roktViewModelProvider = RoktViewModel_Factory.create(getLayoutRepositoryProvider, getEventRepositoryProvider, getDiagnosticRepositoryProvider, getTimingsRepositoryProvider, getRoktSdkConfigProvider, getDeviceConfigurationProvider, getApplicationStateRepositoryProvider, partnerInfoProvider, pluginIdProvider, getFontFamilyStoreProvider, provideRoktEventCallbackProvider, executeLifeCycleObserverProvider, getCoroutineIODispatcherProvider);
      this.factoryProvider = RoktViewModel_Factory_Impl.create(roktViewModelProvider);
    }

    @Override
    public CoroutineDispatcher getCoroutineIODispatcher() {
      // Each accessor below that uses the AppProvider forwards the call on every invocation
      // without caching. checkNotNullFromComponent throws instead of handing a null back to the
      // caller.
      return Preconditions.checkNotNullFromComponent(appProvider.getCoroutineIODispatcher());
    }

    @Override
    public CoroutineDispatcher getCoroutineMainDispatcher() {
      return Preconditions.checkNotNullFromComponent(appProvider.getCoroutineMainDispatcher());
    }

    @Override
    public DiagnosticRepository getDiagnosticRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getDiagnosticRepository());
    }

    @Override
    public CoroutineScope getDiagnosticScope() {
      return Preconditions.checkNotNullFromComponent(appProvider.getDiagnosticScope());
    }

    @Override
    public EventRepository getEventRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getEventRepository());
    }

    @Override
    public FontFamilyStore getFontFamilyStore() {
      return Preconditions.checkNotNullFromComponent(appProvider.getFontFamilyStore());
    }

    @Override
    public InitRepository getInitRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getInitRepository());
    }

    @Override
    public repository.LayoutRepository getLayoutRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getLayoutRepository());
    }

    @Override
    public PartnerDataInfo getPartnerInfo() {
      // Returned as passed to create, with no AppProvider lookup; create rejected null, so this is
      // never null.
      return partnerInfo;
    }

    @Override
    public String getPluginId() {
      // Like partner info, this comes straight from create and was null-checked there.
      return pluginId;
    }

    @Override
    public CoroutineScope getRoktCoroutineApplicationScope() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktCoroutineApplicationScope());
    }

    @Override
    public core.RoktLifeCycleObserver getRoktLifeCycleObserver() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktLifeCycleObserver());
    }

    @Override
    public config.RoktSdkConfig getRoktSdkConfig() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktSdkConfig());
    }

    @Override
    public RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktSignalTimeOnSiteRepository());
    }

    @Override
    public RoktSignalViewedRepository getRoktSignalViewedRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktSignalViewedRepository());
    }

    @Override
    public TimingsRepository getTimingsRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getTimingsRepository());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.getContext());
    }

    @Override
    public Lifecycle getLifecycle() {
      // This is the AppProvider's lifecycle, not the optional one given to create, which is
      // reachable only through the lifecycle observer's wiring.
      return Preconditions.checkNotNullFromComponent(appProvider.getLifecycle());
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
      // A new holder and map are made on each call. Both wrap the same factoryProvider, so view
      // models from any of them share the component's cached instances.
      return daggerViewModelAssistedFactory();
    }

    @Override
    public String getBaseUrl() {
      return Preconditions.checkNotNullFromComponent(appProvider.getBaseUrl());
    }

    @Override
    public String getHeader() {
      return Preconditions.checkNotNullFromComponent(appProvider.getHeader());
    }

    @Override
    public Map<String, String> getFontMap() {
      return Preconditions.checkNotNullFromComponent(appProvider.getFontMap());
    }

    @Override
    public RoktFontRepository getFontRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getFontRepository());
    }

    @Override
    public repository.DomainMapper getDomainMapper() {
      return Preconditions.checkNotNullFromComponent(appProvider.getDomainMapper());
    }

    private AssistedViewModelFactoryHolder daggerViewModelAssistedFactory() {
      return new AssistedViewModelFactoryHolder(mapOfClassOfAndProviderOfViewModelAssistedFactoryOf());
    }

    /**
     * The map has exactly one entry, keyed by RoktViewModel.class. A request for any other
     * ViewModel class finds no entry in the map this holder is given.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>> mapOfClassOfAndProviderOfViewModelAssistedFactoryOf(
        ) {
      // Raw cast widens the typed provider to the map's value type.
      return Collections.<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>>singletonMap(RoktViewModel.class, (Provider) factoryProvider);
    }

    /**
     * Adapts one AppProvider getter to the Provider interface. Each get asks the AppProvider
     * again, so the value reflects what it returns at that moment, and null is rejected.
     */
    private static final class GetLayoutRepositoryProvider implements Provider<repository.LayoutRepository> {
      private final AppProvider appProvider;

      GetLayoutRepositoryProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public repository.LayoutRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getLayoutRepository());
      }
    }

    /**
     * Same adapter shape as above, for the event repository used by the view model factory.
     */
    private static final class GetEventRepositoryProvider implements Provider<EventRepository> {
      private final AppProvider appProvider;

      GetEventRepositoryProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public EventRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getEventRepository());
      }
    }

    private static final class GetDiagnosticRepositoryProvider implements Provider<DiagnosticRepository> {
      private final AppProvider appProvider;

      GetDiagnosticRepositoryProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public DiagnosticRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getDiagnosticRepository());
      }
    }

    private static final class GetTimingsRepositoryProvider implements Provider<TimingsRepository> {
      private final AppProvider appProvider;

      GetTimingsRepositoryProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public TimingsRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getTimingsRepository());
      }
    }

    private static final class GetRoktSdkConfigProvider implements Provider<config.RoktSdkConfig> {
      private final AppProvider appProvider;

      GetRoktSdkConfigProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public config.RoktSdkConfig get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getRoktSdkConfig());
      }
    }

    /**
     * Adapter for the device configuration, read on each get and required to be non-null.
     */
    private static final class GetDeviceConfigurationProviderProvider implements Provider<DeviceConfigurationProvider> {
      private final AppProvider appProvider;

      GetDeviceConfigurationProviderProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public DeviceConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getDeviceConfigurationProvider());
      }
    }

    /**
     * Shared by the state bag factory, the lifecycle observer and the view model factory. Each
     * reads the repository from the AppProvider when it calls get.
     */
    private static final class GetApplicationStateRepositoryProvider implements Provider<ApplicationStateRepository> {
      private final AppProvider appProvider;

      GetApplicationStateRepositoryProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public ApplicationStateRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getApplicationStateRepository());
      }
    }

    private static final class GetFontFamilyStoreProvider implements Provider<FontFamilyStore> {
      private final AppProvider appProvider;

      GetFontFamilyStoreProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public FontFamilyStore get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getFontFamilyStore());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final AppProvider appProvider;

      GetContextProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getContext());
      }
    }

    /**
     * This provider never yields null. The optional per-execution lifecycle is handled separately
     * by lifecycleProvider.
     */
    private static final class GetLifecycleProvider implements Provider<Lifecycle> {
      private final AppProvider appProvider;

      GetLifecycleProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public Lifecycle get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getLifecycle());
      }
    }

    /**
     * Supplies the IO dispatcher to the view model factory, read from the AppProvider each time a
     * view model is built.
     */
    private static final class GetCoroutineIODispatcherProvider implements Provider<CoroutineDispatcher> {
      private final AppProvider appProvider;

      GetCoroutineIODispatcherProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getCoroutineIODispatcher());
      }
    }
  }
}
