/*
 * Assembles the SDK's dependency graph: a Builder collects a required AppModule and an optional
 * NetworkModule, then creates a component whose initialize() wires every provider once. Providers
 * are chained so that module values such as the debug flag, base URL, Context and timeout feed the
 * logger, HTTP client and API, which in turn feed the request handlers. Most providers are
 * DoubleCheck-wrapped, so the accessor methods and inject() hand out shared instances built lazily
 * on first use. inject() fills a RoktImplementation's members from those same providers.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;
import com.raltetia.roktsdk.internal.requestutils.InitStatus_Factory;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider_Factory;
import com.raltetia.roktsdk.internal.requestutils.SessionHandler;
import com.raltetia.roktsdk.internal.requestutils.SessionHandler_Factory;
import com.raltetia.roktsdk.internal.util.AssetUtil;
import com.raltetia.roktsdk.internal.util.AssetUtil_Factory;
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl_Factory;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.FontManager_Factory;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.Logger_Factory;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.PreferenceUtil_Factory;
import com.raltetia.roktsdk.internal.util.TimeProvider_Factory;
import com.raltetia.roktsdk.internal.widget.ActivityObserver;
import com.raltetia.roktsdk.internal.widget.ActivityObserver_Factory;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository_Factory;
import com.raltetia.roktsdk.internal.widget.RoktImplementation;
import com.raltetia.roktsdk.internal.widget.RoktImplementation_MembersInjector;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(); the setters chain by returning this, and each one rejects
   * null immediately through checkNotNull.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws if appModule() was never called; a missing NetworkModule is instead replaced by a
     * default-constructed one, so callers only have to supply the AppModule.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Every provider field is assigned once in initialize(), which runs from the constructor, and is
   * then reused for the component's lifetime.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept for the accessors that skip the providers and call the module's static helpers
     * directly.
     */
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    private Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    private Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

    private Provider<EventRequestHandler> eventRequestHandlerProvider;

    private Provider<Logger> loggerProvider;

    private Provider<PreferenceUtil> preferenceUtilProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<RoktAPI> provideRoktApiProvider;

    private Provider<ActivityObserver> activityObserverProvider;

    private Provider<InitRequestHandler> initRequestHandlerProvider;

    private Provider<ExecuteRequestHandler> executeRequestHandlerProvider;

    private Provider<CloseRequestHandler> closeRequestHandlerProvider;

    private Provider<InitStatus> initStatusProvider;

    private Provider<Context> contextProvider;

    private Provider<OkHttpClient> provideNetworkClientProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<Boolean> provideDebugBuildStatusProvider;

    private Provider<Long> provideRequestTimeoutMillisProvider;

    private Provider<SessionHandler> sessionHandlerProvider;

    private Provider<AssetUtil> assetUtilProvider;

    private Provider<FontManager> fontManagerProvider;

    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, networkModuleParam);
    }

    /**
     * Order matters here: each factory captures the provider fields passed to create() at that
     * moment, so a provider must be assigned before any line that uses it, or the factory would
     * hold null.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
      // Wrapping in DoubleCheck.provider makes one shared instance per component; lines without it (base URL,
      // context, timeout, FontManager) produce a value on each request.
      this.provideDebugBuildStatusProvider = DoubleCheck.provider(AppModule_ProvideDebugBuildStatusFactory.create(appModuleParam));
      // The logger is built from the cached debug-build flag, and that flag provider has no other
      // consumer, so the module's flag is read at most once for the whole graph.
      this.loggerProvider = DoubleCheck.provider(Logger_Factory.create(provideDebugBuildStatusProvider));
      // The raw cast lets DebugUtilsImpl_Factory be passed where a Provider<DebugUtils> is
      // expected; since the client provider is cached, these dependencies are pulled only when the
      // first client is built.
      this.provideNetworkClientProvider = DoubleCheck.provider(AppModule_ProvideNetworkClientFactory.create(appModuleParam, (Provider) DebugUtilsImpl_Factory.create(), loggerProvider));
      // Left uncached, but its only consumer is the cached RoktAPI provider below, so the URL is
      // read once, when the API is first created.
      this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(appModuleParam);
      this.provideRoktApiProvider = DoubleCheck.provider(NetworkModule_ProvideRoktApiFactory.create(networkModuleParam, provideNetworkClientProvider, provideBaseUrlProvider));
      // Uncached: each get() calls the module's context() again, though cached consumers below
      // such as PreferenceUtil and AssetUtil keep whatever they received on first creation.
      this.contextProvider = AppModule_ContextFactory.create(appModuleParam);
      this.preferenceUtilProvider = DoubleCheck.provider(PreferenceUtil_Factory.create(contextProvider));
      this.applicationStateRepositoryProvider = DoubleCheck.provider(ApplicationStateRepository_Factory.create());
      this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());
      this.provideRequestTimeoutMillisProvider = AppModule_ProvideRequestTimeoutMillisFactory.create(appModuleParam);
      this.sessionHandlerProvider = DoubleCheck.provider(SessionHandler_Factory.create(preferenceUtilProvider, TimeProvider_Factory.create()));
      // Diagnostics must be wired before the event, font, init and execute handlers, all of which
      // take this provider as a dependency.
      this.diagnosticsRequestHandlerProvider = DoubleCheck.provider(DiagnosticsRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider));
      this.eventRequestHandlerProvider = DoubleCheck.provider(EventRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, diagnosticsRequestHandlerProvider, sessionHandlerProvider));
      this.activityObserverProvider = DoubleCheck.provider(ActivityObserver_Factory.create(applicationStateRepositoryProvider));
      this.assetUtilProvider = DoubleCheck.provider(AssetUtil_Factory.create(contextProvider));
      // InitStatus is one cached object shared by the font manager, the init, execute and close
      // handlers and the injected RoktImplementation, so all of them hold the same instance.
      this.initStatusProvider = DoubleCheck.provider(InitStatus_Factory.create());
      // Not wrapped in DoubleCheck, so each get() builds a new FontManager; its only consumer here
      // is the cached init handler, so in practice one is built, when that handler is first
      // created.
      this.fontManagerProvider = FontManager_Factory.create(provideRoktApiProvider, diagnosticsRequestHandlerProvider, schedulerProvider, contextProvider, assetUtilProvider, preferenceUtilProvider, TimeProvider_Factory.create(), loggerProvider, initStatusProvider);
      this.initRequestHandlerProvider = DoubleCheck.provider(InitRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, preferenceUtilProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider));
      // Takes the event handler, which itself depends on diagnostics, so both earlier lines must
      // stay above this one.
      this.executeRequestHandlerProvider = DoubleCheck.provider(ExecuteRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsRequestHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider));
      this.closeRequestHandlerProvider = DoubleCheck.provider(CloseRequestHandler_Factory.create(initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider));
    }

    @Override
    public Context context() {
      // Goes to the module through the static helper rather than contextProvider; the effect is
      // the same, a fresh module call with a null check on every invocation.
      return AppModule_ContextFactory.context(appModule);
    }

    @Override
    public ApplicationStateRepository getApplicationStateBagRepository() {
      // The same cached instance held by the activity observer, the execute and close handlers and
      // the injected RoktImplementation.
      return applicationStateRepositoryProvider.get();
    }

    @Override
    public DiagnosticsRequestHandler getDiagnosticRequestHandler() {
      return diagnosticsRequestHandlerProvider.get();
    }

    @Override
    public EventRequestHandler getEventRequestHandler() {
      return eventRequestHandlerProvider.get();
    }

    @Override
    public Logger getLogger() {
      return loggerProvider.get();
    }

    @Override
    public PreferenceUtil getPreferenceUtil() {
      return preferenceUtilProvider.get();
    }

    @Override
    public RoktAppConfig getRoktAppConfig() {
      // Not cached: every call asks the module for its config again and throws if it returns null.
      return AppModule_ProvideRoktAppConfigFactory.provideRoktAppConfig(appModule);
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return schedulerProvider.get();
    }

    @Override
    public void inject(RoktImplementation roktImplementation) {
      injectRoktImplementation(roktImplementation);
    }

    @Override
    public RoktAPI roktApi() {
      // Returns the cached API; the first call here, or to a handler that needs it, builds the
      // HTTP client, the logger and the base URL lookup.
      return provideRoktApiProvider.get();
    }

    /**
     * Sets six members on the given instance from the component's cached providers; each get() may
     * create its object and that object's dependencies on first use, and later injections reuse
     * the same objects.
     */
    private RoktImplementation injectRoktImplementation(RoktImplementation instance) {
      RoktImplementation_MembersInjector.injectActivityObserver(instance, activityObserverProvider.get());
      RoktImplementation_MembersInjector.injectInitRequestHandler(instance, initRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectExecuteRequestHandler(instance, executeRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectCloseRequestHandler(instance, closeRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
      RoktImplementation_MembersInjector.injectInitStatus(instance, initStatusProvider.get());
      return instance;
    }
  }
}
