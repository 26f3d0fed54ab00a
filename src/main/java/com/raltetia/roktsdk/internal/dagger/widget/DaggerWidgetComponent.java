/*
 * Assembles the object graph for one widget screen from a WidgetModule and a shared AppComponent,
 * then fills the view model and animator fields of OverlayActivity, BottomSheetActivity and
 * WidgetLegacy. The Builder collects both inputs and refuses to build without them.
 * WidgetComponentImpl wires its providers once in its constructor, in an order where every
 * provider exists before it is handed to a factory that depends on it. Application-wide objects
 * come through thin providers that ask AppComponent on each call, while widget objects come from
 * WidgetModule factories. The component also re-exposes the AppComponent getters, with a null
 * check on each.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import android.app.Activity;
import android.content.Context;

import com.raltetia.roktsdk.RoktLegacy;
import com.raltetia.roktsdk.WidgetLegacy;
import com.raltetia.roktsdk.WidgetLegacy_MembersInjector;
import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.dagger.singleton.AppComponent;
import com.raltetia.roktsdk.internal.dagger.singleton.RoktAppConfig;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity_MembersInjector;
import com.raltetia.roktsdk.internal.overlay.bottomsheet.BottomSheetActivity;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler_Factory;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.NavigationManager_Factory;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler_Factory;
import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.util.WidgetAnimator_Factory;
import com.raltetia.roktsdk.internal.viewdata.FooterViewData;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel;
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel_Factory;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel_Factory;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import injection.SingleInstance;

/**
 * Holds only the static entry point, and the private constructor keeps it from being instantiated.
 */
public final class DaggerWidgetComponent {
  private DaggerWidgetComponent() {
  }

  /**
   * Each call returns a fresh Builder, so two widgets built from separate builders share nothing
   * but the AppComponent passed to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WidgetModule widgetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so a missing module
     * fails at this call rather than in build. Calling again replaces the earlier value.
     */
    public Builder widgetModule(WidgetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    /**
     * Same null rule as widgetModule: a null component throws here, and a second call overwrites
     * the first.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both widgetModule and appComponent must be set first, and checkBuilderRequirement throws
     * IllegalStateException naming the missing class. Each call builds a new WidgetComponentImpl
     * with its own providers, so repeated builds from one Builder do not share widget objects.
     */
    public WidgetComponent build() {
      Preconditions.checkBuilderRequirement(widgetModule, WidgetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WidgetComponentImpl(widgetModule, appComponent);
    }
  }

  /**
   * Holds the providers for one build; initialize creates them, and the inject and getter methods
   * read from them afterwards.
   */
  private static final class WidgetComponentImpl implements WidgetComponent {
    /**
     * Kept for the getter methods below; the lookup providers keep their own reference to the same
     * component.
     */
    private final AppComponent appComponent;

    private final WidgetComponentImpl widgetComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize. A field passed to a factory must already
     * be set when that factory is created, because create stores the reference it is given and
     * calls it later.
     */
    private Provider<FooterViewModel> footerViewModelProvider;

    private Provider<FooterViewData> provideFooterViewDataProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<String> provideExecuteIdProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<DiagnosticsRequestHandler> getDiagnosticRequestHandlerProvider;

    private Provider<String> provideSessionIdProvider;

    private Provider<PlacementViewData> provideWidgetDataProvider;

    private Provider<PlacementStateBag> provideExecuteStateBagProvider;

    private Provider<ApplicationStateRepository> getApplicationStateBagRepositoryProvider;

    private Provider<ViewErrorHandler> viewErrorHandlerProvider;

    private Provider<EventRequestHandler> getEventRequestHandlerProvider;

    private Provider<WidgetEventHandler> widgetEventHandlerProvider;

    private Provider<PlacementViewCallBack> providePlacementViewCallbackProvider;

    private Provider<RoktLegacy.RoktLegacyEventCallback> provideRoktEventCallbackProvider;

    private Provider<RoktWidgetViewModel> roktWidgetViewModelProvider;

    private Provider<WidgetAnimator> widgetAnimatorProvider;

    /**
     * appComponent is stored for the getters, while initialize works from the parameters directly.
     */
    private WidgetComponentImpl(WidgetModule widgetModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(widgetModuleParam, appComponentParam);
    }

    private void initialize(final WidgetModule widgetModuleParam,
        final AppComponent appComponentParam) {
      // The repository provider is assigned inside the argument, so it is set here ahead of its
      // second use by the view model factory. The state bag is built first because the widget
      // data, placement callback and event callback factories all take it.
      this.provideExecuteStateBagProvider = SingleInstance.wrap(WidgetModule_ProvideExecuteStateBagFactory.create(widgetModuleParam, this.getApplicationStateBagRepositoryProvider = new GetApplicationStateBagRepositoryProvider(appComponentParam)));
      // Widget data is derived from the state bag, and both the footer data and the session id are
      // in turn derived from the widget data.
      this.provideWidgetDataProvider = SingleInstance.wrap(WidgetModule_ProvideWidgetDataFactory.create(widgetModuleParam, provideExecuteStateBagProvider));
      this.provideFooterViewDataProvider = SingleInstance.wrap(WidgetModule_ProvideFooterViewDataFactory.create(widgetModuleParam, provideWidgetDataProvider));
      // The activity and the execute id come from the module with no other input, and the
      // navigation manager needs both of them plus the logger.
      this.provideActivityProvider = SingleInstance.wrap(WidgetModule_ProvideActivityFactory.create(widgetModuleParam));
      // Not wrapped, so each get() asks AppComponent again for the logger.
      this.getLoggerProvider = new GetLoggerProvider(appComponentParam);
      this.provideExecuteIdProvider = SingleInstance.wrap(WidgetModule_ProvideExecuteIdFactory.create(widgetModuleParam));
      this.navigationManagerProvider = SingleInstance.wrap(NavigationManager_Factory.create(provideActivityProvider, getLoggerProvider, provideExecuteIdProvider));
      this.getDiagnosticRequestHandlerProvider = new GetDiagnosticRequestHandlerProvider(appComponentParam);
      this.provideSessionIdProvider = SingleInstance.wrap(WidgetModule_ProvideSessionIdFactory.create(widgetModuleParam, provideWidgetDataProvider));
      // Unlike most providers here, the view error handler, footer view model and widget event
      // handler factories are used without SingleInstance.wrap.
      this.viewErrorHandlerProvider = ViewErrorHandler_Factory.create(getDiagnosticRequestHandlerProvider, provideSessionIdProvider);
      this.footerViewModelProvider = FooterViewModel_Factory.create(provideFooterViewDataProvider, navigationManagerProvider, viewErrorHandlerProvider);
      this.getEventRequestHandlerProvider = new GetEventRequestHandlerProvider(appComponentParam);
      this.widgetEventHandlerProvider = WidgetEventHandler_Factory.create(provideSessionIdProvider, getEventRequestHandlerProvider);
      this.providePlacementViewCallbackProvider = SingleInstance.wrap(WidgetModule_ProvidePlacementViewCallbackFactory.create(widgetModuleParam, provideExecuteStateBagProvider));
      this.provideRoktEventCallbackProvider = SingleInstance.wrap(WidgetModule_ProvideRoktEventCallbackFactory.create(widgetModuleParam, provideExecuteStateBagProvider));
      // Comes last among the view model's inputs because it takes nine providers that must all be
      // assigned by now. Moving this line above any of them would hand a null provider to the
      // factory.
      this.roktWidgetViewModelProvider = SingleInstance.wrap(RoktWidgetViewModel_Factory.create(provideWidgetDataProvider, getApplicationStateBagRepositoryProvider, footerViewModelProvider, viewErrorHandlerProvider, widgetEventHandlerProvider, getDiagnosticRequestHandlerProvider, providePlacementViewCallbackProvider, navigationManagerProvider, provideRoktEventCallbackProvider));
      // Takes no input from the module or from AppComponent.
      this.widgetAnimatorProvider = SingleInstance.wrap(WidgetAnimator_Factory.create());
    }

    /**
     * The public inject methods route to private helpers that set fields on the instance passed
     * in.
     */
    @Override
    public void inject(OverlayActivity overlayActivity) {
      injectOverlayActivity(overlayActivity);
    }

    @Override
    public void inject(BottomSheetActivity bottomSheetActivity) {
      injectBottomSheetActivity(bottomSheetActivity);
    }

    @Override
    public void inject(WidgetLegacy widgetLegacy) {
      injectWidgetLegacy(widgetLegacy);
    }

    /**
     * Sets the view model and then the animator through the member injector, each taken from this
     * component's providers, and returns the same instance.
     */
    private OverlayActivity injectOverlayActivity(OverlayActivity instance) {
      OverlayActivity_MembersInjector.injectRoktWidgetViewModel(instance, roktWidgetViewModelProvider.get());
      OverlayActivity_MembersInjector.injectWidgetAnimator(instance, widgetAnimatorProvider.get());
      return instance;
    }

    /**
     * Goes through the OverlayActivity injector calls, so a bottom sheet receives the same two
     * members as an overlay.
     */
    private BottomSheetActivity injectBottomSheetActivity(BottomSheetActivity instance) {
      OverlayActivity_MembersInjector.injectRoktWidgetViewModel(instance, roktWidgetViewModelProvider.get());
      OverlayActivity_MembersInjector.injectWidgetAnimator(instance, widgetAnimatorProvider.get());
      return instance;
    }

    /**
     * Fills the same two members as the activities, drawn from the same provider fields, but
     * through the WidgetLegacy injector.
     */
    private WidgetLegacy injectWidgetLegacy(WidgetLegacy instance) {
      WidgetLegacy_MembersInjector.injectRoktWidgetViewModel(instance, roktWidgetViewModelProvider.get());
      WidgetLegacy_MembersInjector.injectWidgetAnimator(instance, widgetAnimatorProvider.get());
      return instance;
    }

    /**
     * Each getter forwards to appComponent. checkNotNullFromComponent throws NullPointerException
     * if AppComponent returns null, so these methods never return null.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(appComponent.context());
    }

    @Override
    public RoktAppConfig getRoktAppConfig() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRoktAppConfig());
    }

    @Override
    public ApplicationStateRepository getApplicationStateBagRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getApplicationStateBagRepository());
    }

    @Override
    public PreferenceUtil getPreferenceUtil() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferenceUtil());
    }

    @Override
    public DiagnosticsRequestHandler getDiagnosticRequestHandler() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDiagnosticRequestHandler());
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider());
    }

    @Override
    public EventRequestHandler getEventRequestHandler() {
      return Preconditions.checkNotNullFromComponent(appComponent.getEventRequestHandler());
    }

    @Override
    public Logger getLogger() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLogger());
    }

    @Override
    public RoktAPI roktApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.roktApi());
    }

    /**
     * Resolves the repository from AppComponent on each get() rather than once at build time, with
     * the same null check as the getters.
     */
    private static final class GetApplicationStateBagRepositoryProvider implements Provider<ApplicationStateRepository> {
      private final AppComponent appComponent;

      GetApplicationStateBagRepositoryProvider(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
      }

      @Override
      public ApplicationStateRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getApplicationStateBagRepository());
      }
    }

    /**
     * Same per-call lookup as the repository provider, applied to the logger.
     */
    private static final class GetLoggerProvider implements Provider<Logger> {
      private final AppComponent appComponent;

      GetLoggerProvider(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getLogger());
      }
    }

    /**
     * Same per-call lookup, applied to the diagnostics handler that the error handler and view
     * model consume.
     */
    private static final class GetDiagnosticRequestHandlerProvider implements Provider<DiagnosticsRequestHandler> {
      private final AppComponent appComponent;

      GetDiagnosticRequestHandlerProvider(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
      }

      @Override
      public DiagnosticsRequestHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getDiagnosticRequestHandler());
      }
    }

    /**
     * Same per-call lookup, applied to the event request handler used by the widget event handler.
     */
    private static final class GetEventRequestHandlerProvider implements Provider<EventRequestHandler> {
      private final AppComponent appComponent;

      GetEventRequestHandlerProvider(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
      }

      @Override
      public EventRequestHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getEventRequestHandler());
      }
    }
  }
}
