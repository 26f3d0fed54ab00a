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

import h31.a_2;

import zz0.b_2;
import zz0.f_2;

/**
 * Wires the app-wide object graph from an AppModule and an optional NetworkModule.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = f_2.b(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = f_2.b(appModule);
      return this;
    }

    /**
     * AppModule is required and checked here; NetworkModule falls back to a default instance when
     * the builder never set one.
     */
    public AppComponent build() {
      f_2.a(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    private a_2<ApplicationStateRepository> applicationStateRepositoryProvider;

    private a_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

    private a_2<EventRequestHandler> eventRequestHandlerProvider;

    private a_2<Logger> loggerProvider;

    private a_2<PreferenceUtil> preferenceUtilProvider;

    private a_2<SchedulerProvider> schedulerProvider;

    private a_2<RoktAPI> provideRoktApiProvider;

    private a_2<ActivityObserver> activityObserverProvider;

    private a_2<InitRequestHandler> initRequestHandlerProvider;

    private a_2<ExecuteRequestHandler> executeRequestHandlerProvider;

    private a_2<CloseRequestHandler> closeRequestHandlerProvider;

    private a_2<InitStatus> initStatusProvider;

    private a_2<Context> contextProvider;

    private a_2<OkHttpClient> provideNetworkClientProvider;

    private a_2<String> provideBaseUrlProvider;

    private a_2<Boolean> provideDebugBuildStatusProvider;

    private a_2<Long> provideRequestTimeoutMillisProvider;

    private a_2<SessionHandler> sessionHandlerProvider;

    private a_2<AssetUtil> assetUtilProvider;

    private a_2<FontManager> fontManagerProvider;

    /**
     * appModule is kept so context() and getRoktAppConfig() can call the module directly instead
     * of going through a provider field.
     */
    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, networkModuleParam);
    }

    /**
     * Order matters: each provider must be assigned before any later line passes it to a factory,
     * or that factory would capture a null field.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
      // Wrapping in b_2.d makes one shared instance per component; lines without it (base URL,
      // context, timeout, FontManager) produce a value on each request.
      this.provideDebugBuildStatusProvider = b_2.d(AppModule_ProvideDebugBuildStatusFactory.create(appModuleParam));
      this.loggerProvider = b_2.d(Logger_Factory.create(provideDebugBuildStatusProvider));
      // DebugUtils has no scoped provider here, so the network client gets whatever
      // DebugUtilsImpl_Factory hands out when the client is first built.
      this.provideNetworkClientProvider = b_2.d(AppModule_ProvideNetworkClientFactory.create(appModuleParam, (a_2) DebugUtilsImpl_Factory.create(), loggerProvider));
      this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(appModuleParam);
      // The API depends on the scoped client and on the base URL, which the module supplies anew
      // each time.
      this.provideRoktApiProvider = b_2.d(NetworkModule_ProvideRoktApiFactory.create(networkModuleParam, provideNetworkClientProvider, provideBaseUrlProvider));
      this.contextProvider = AppModule_ContextFactory.create(appModuleParam);
      this.preferenceUtilProvider = b_2.d(PreferenceUtil_Factory.create(contextProvider));
      this.applicationStateRepositoryProvider = b_2.d(ApplicationStateRepository_Factory.create());
      this.schedulerProvider = b_2.d(SchedulerProvider_Factory.create());
      this.provideRequestTimeoutMillisProvider = AppModule_ProvideRequestTimeoutMillisFactory.create(appModuleParam);
      // A fresh TimeProvider factory is passed here and again to FontManager; the two do not share
      // a provider object.
      this.sessionHandlerProvider = b_2.d(SessionHandler_Factory.create(preferenceUtilProvider, TimeProvider_Factory.create()));
      // Diagnostics must be set up before events, fonts, init and execute, since all four take its
      // provider.
      this.diagnosticsRequestHandlerProvider = b_2.d(DiagnosticsRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider));
      this.eventRequestHandlerProvider = b_2.d(EventRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, diagnosticsRequestHandlerProvider, sessionHandlerProvider));
      this.activityObserverProvider = b_2.d(ActivityObserver_Factory.create(applicationStateRepositoryProvider));
      this.assetUtilProvider = b_2.d(AssetUtil_Factory.create(contextProvider));
      this.initStatusProvider = b_2.d(InitStatus_Factory.create());
      // FontManager is not scoped, so each init handler creation may build its own FontManager;
      // the init handler itself is scoped, so this happens once per component.
      this.fontManagerProvider = FontManager_Factory.create(provideRoktApiProvider, diagnosticsRequestHandlerProvider, schedulerProvider, contextProvider, assetUtilProvider, preferenceUtilProvider, TimeProvider_Factory.create(), loggerProvider, initStatusProvider);
      this.initRequestHandlerProvider = b_2.d(InitRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, preferenceUtilProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider));
      this.executeRequestHandlerProvider = b_2.d(ExecuteRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsRequestHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider));
      // Close handling needs no network access; it only uses init status, app state, logging and
      // context.
      this.closeRequestHandlerProvider = b_2.d(CloseRequestHandler_Factory.create(initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider));
    }

    @Override
    public Context context() {
      // Calls the module each time rather than the unscoped contextProvider field, giving the same
      // result without an extra object.
      return AppModule_ContextFactory.context(appModule);
    }

    @Override
    public ApplicationStateRepository getApplicationStateBagRepository() {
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
      // RoktAppConfig has no provider field, so each call asks the module again.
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
      return provideRoktApiProvider.get();
    }

    /**
     * Fills RoktImplementation's fields from scoped providers, so every injected instance shares
     * the same handlers, observer, state repository and init status.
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
