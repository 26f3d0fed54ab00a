/*
 * Builds the reorder screen's Dagger component: the Builder collects a ReorderView, the Activity
 * and the AppComponent, build() rejects any that is unset, and ReorderComponentImpl wires a
 * provider graph in its constructor. Values read from the Activity feed RequestParamsFactory,
 * while app-level objects from AppComponent feed the ReorderService, repository, basket store and
 * use case. These combine into one scoped ReorderScreenViewModel exposed through a single-entry
 * view-model map. inject() then writes the presenter, the view-model factory and three
 * AppComponent values into a ReorderActivity.
 */
package app.reorder4;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.basket4.BasketStore;
import app.basket4.BasketStore_Factory;
import app.di3.AppComponent;
import app.reorder.ReorderScreenViewModel;
import app.reorder.ReorderScreenViewModel_Factory;
import app.reorder3.ReorderRepository;
import app.reorder3.ReorderServiceFactory;
import app.reorder5.ReorderPresenter;
import app.reorder5.ReorderPresenterModule_ProvideReorderPresenterFactory;
import app.reorder5.ReorderView;
import app.reorder6.ReorderUseCase;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import basket2.BasketStateHolder;
import com.renvalio.navigation.destinations.reorder.ReorderDestination;
import com.renvalio.reorder.ReorderActivity;
import com.renvalio.reorder.ReorderActivity_MembersInjector;
import com.renvalio.reorder.api.service.ReorderService;
import config.AppConfiguration;
import config.CountryCode;
import retrofit2.Retrofit;
import coroutines.CoroutineContexts;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.retry.ErrorResultMapper;
import network.retry.ErrorResultModule_ProvideErrorResultMapperFactory;
import orders.nav.ReorderResult;
import reorder.di.ReorderServiceModule_ProvideReorderServiceFactory;

public final class ReorderComponentFactory {
   /**
    * Each call returns a new Builder whose setters return itself for chaining.
    */
   public static ReorderComponent.Builder builder() {
      return new Builder();
   }

   private static final class Builder implements ReorderComponent.Builder {
      private ReorderView module;

      private Activity activity;

      private AppComponent appDependencies;

      @Override
      public Builder withActivity(Activity arg0) {
         // checkNotNull throws NullPointerException at once, so a null argument never reaches
         // build().
         this.activity = Preconditions.checkNotNull(arg0);
         return this;
      }

      @Override
      public Builder withContainer(AppComponent arg0) {
         this.appDependencies = Preconditions.checkNotNull(arg0);
         return this;
      }

      @Override
      public Builder withReorderUiActionView(ReorderView arg0) {
         this.module = Preconditions.checkNotNull(arg0);
         return this;
      }

      @Override
      public ReorderComponent build() {
         // checkBuilderRequirement throws IllegalStateException for any setter never called,
         // naming the missing type.
         Preconditions.checkBuilderRequirement(module, ReorderView.class);
         Preconditions.checkBuilderRequirement(activity, Activity.class);
         Preconditions.checkBuilderRequirement(appDependencies, AppComponent.class);
         // The constructor takes its arguments as AppComponent, view, Activity, which differs from
         // the setter order.
         return new ReorderComponentImpl(appDependencies, module, activity);
      }
   }

   private static final class ReorderComponentImpl implements ReorderComponent {
      private final ReorderComponentImpl reorderComponentImpl = this;

      /**
       * Kept for inject(); the nested providers hold their own references to the same component.
       */
      private final AppComponent appDependencies;

      private Provider<ReorderView> moduleProvider;

      private Provider<Activity> activityProvider;

      private Provider<String> tenantIdProvider;

      private Provider<String> userIdProvider;

      private Provider<String> orderIdProvider;

      private Provider<String> languageProvider;

      private Provider<ReorderDestination.LocationParams> locationParamsProvider;

      private Provider<ReorderResult> paramsProvider;

      private Provider<AppConfiguration> providerProvider;

      private Provider<Retrofit> configProvider;

      private Provider<ReorderService> reorderServiceProvider;

      private Provider<CountryCode> currencyProvider;

      private Provider<CoroutineContexts> dispatcherProvider;

      private Provider<ReorderRepository> httpProvider;

      private Provider<Application> contextProvider;

      private Provider<BasketStateHolder> eventBusProvider;

      private Provider<BasketStore> basketStoreProvider;

      private Provider<ReorderUseCase> restaurantRepositoryProvider;

      private Provider<ErrorResultMapper> errorResultMapperProvider;

      private Provider<ReorderScreenViewModel> reorderViewModelProvider;

      /**
       * Raw type holding the provider of the Class-to-Provider map built in initialize.
       */
      private Provider rawProvider;

      private Provider<ViewModelFactory> viewModelFactoryProvider;

      private Provider<ReorderPresenter> provideReorderPresenterProvider;

      /**
       * Order matters: each create() call captures the provider fields passed to it, so a field
       * used before assignment would be captured as null.
       */
      private void initialize(final AppComponent appDependenciesParam,
          final ReorderView moduleParam, final Activity activityParam) {
         // InstanceFactory returns the same wrapped object on every get().
         this.moduleProvider = InstanceFactory.create(moduleParam);
         // DoubleCheck caches the first result, so this component has one presenter.
         this.provideReorderPresenterProvider = DoubleCheck.provider(ReorderPresenterModule_ProvideReorderPresenterFactory.create(moduleProvider));
         this.activityProvider = InstanceFactory.create(activityParam);
         // These five Activity-based providers are unscoped and recompute their value on each
         // get().
         this.tenantIdProvider = TenantIdProvider.create(activityProvider);
         this.userIdProvider = UserIdProvider.create(activityProvider);
         this.orderIdProvider = OrderIdProvider.create(activityProvider);
         this.languageProvider = LanguageProvider.create(activityProvider);
         this.locationParamsProvider = LocationParamsProvider.create(activityProvider);
         this.paramsProvider = RequestParamsFactory.create(tenantIdProvider, userIdProvider, orderIdProvider, languageProvider, locationParamsProvider);
         // Provider class names do not match what they return: AnalyticsProvider yields
         // AppConfiguration, ReorderRepositoryProvider Retrofit, TrackerProvider CountryCode,
         // ConfigProvider CoroutineContexts and EventBusProvider BasketStateHolder.
         this.providerProvider = new AnalyticsProvider(appDependenciesParam);
         this.configProvider = new ReorderRepositoryProvider(appDependenciesParam);
         // Unscoped: a new ReorderService is built from AppConfiguration and Retrofit whenever the
         // repository provider asks for one.
         this.reorderServiceProvider = ReorderServiceModule_ProvideReorderServiceFactory.create(providerProvider, configProvider);
         this.currencyProvider = new TrackerProvider(appDependenciesParam);
         this.dispatcherProvider = new ConfigProvider(appDependenciesParam);
         // The repository takes the service, the CountryCode and the CoroutineContexts.
         this.httpProvider = ReorderServiceFactory.create(reorderServiceProvider, currencyProvider, dispatcherProvider);
         this.contextProvider = new ApplicationProvider(appDependenciesParam);
         this.eventBusProvider = new EventBusProvider(appDependenciesParam);
         // The BasketStore takes the Application and the BasketStateHolder.
         this.basketStoreProvider = BasketStore_Factory.create(contextProvider, eventBusProvider);
         this.restaurantRepositoryProvider = UseCaseProvider.create(httpProvider, basketStoreProvider);
         // Scoped, so one ErrorResultMapper serves the component.
         this.errorResultMapperProvider = DoubleCheck.provider(ErrorResultModule_ProvideErrorResultMapperFactory.create());
         // Scoped, so request params and the use case are resolved only at the first get() and the
         // same view model is returned afterwards.
         this.reorderViewModelProvider = DoubleCheck.provider(ReorderScreenViewModel_Factory.create(paramsProvider, restaurantRepositoryProvider, errorResultMapperProvider));
         // The builder capacity of 1 matches its single entry; the raw cast lets a Provider of
         // ReorderScreenViewModel stand as a Provider of ViewModel.
         this.rawProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ReorderScreenViewModel.class, (Provider) reorderViewModelProvider).build();
         // Only ReorderScreenViewModel has an entry in the map this factory receives.
         this.viewModelFactoryProvider = ViewModelMapFactory.create(rawProvider);
      }

      private ReorderActivity injectReorderActivity(ReorderActivity instance) {
         // The presenter and the view-model factory come from scoped or map providers; the last
         // three values are read directly from AppComponent at injection time.
         ReorderActivity_MembersInjector.injectBinder(instance, provideReorderPresenterProvider.get());
         ReorderActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
         // countryCode() also backs TrackerProvider, so one app-component getter feeds both this
         // field and the CountryCode binding.
         ReorderActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appDependencies.countryCode()));
         // checkNotNullFromComponent throws NullPointerException if the AppComponent getter
         // returns null.
         ReorderActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(appDependencies.environment()));
         ReorderActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appDependencies.destinationRouter()));
         return instance;
      }

      @Override
      public void inject(ReorderActivity arg0) {
         // Each call re-injects into the given activity; scoped providers hand back the same
         // presenter and view model every time.
         injectReorderActivity(arg0);
      }

      private ReorderComponentImpl(AppComponent appDependenciesParam,
          ReorderView moduleParam, Activity activityParam) {
         // Assigned before initialize; only inject() reads it.
         this.appDependencies = appDependenciesParam;
         initialize(appDependenciesParam, moduleParam, activityParam);

      }

      /**
       * Each nested provider calls its AppComponent getter on every get() with no caching, and
       * throws NullPointerException if the getter returns null.
       */
      private static final class AnalyticsProvider implements Provider<AppConfiguration> {
         private final AppComponent appDependencies;

         AnalyticsProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
         }

         @Override
         public AppConfiguration get() {
            return Preconditions.checkNotNullFromComponent(appDependencies.appConfiguration());
         }
      }

      private static final class ReorderRepositoryProvider implements Provider<Retrofit> {
         private final AppComponent appDependencies;

         ReorderRepositoryProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
         }

         @Override
         public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(appDependencies.retrofit());
         }
      }

      private static final class TrackerProvider implements Provider<CountryCode> {
         private final AppComponent appDependencies;

         TrackerProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
         }

         @Override
         public CountryCode get() {
            return Preconditions.checkNotNullFromComponent(appDependencies.countryCode());
         }
      }

      private static final class ConfigProvider implements Provider<CoroutineContexts> {
         private final AppComponent appDependencies;

         ConfigProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
         }

         @Override
         public CoroutineContexts get() {
            return Preconditions.checkNotNullFromComponent(appDependencies.coroutineContexts());
         }
      }

      private static final class ApplicationProvider implements Provider<Application> {
         private final AppComponent appDependencies;

         ApplicationProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
         }

         @Override
         public Application get() {
            return Preconditions.checkNotNullFromComponent(appDependencies.application());
         }
      }

      private static final class EventBusProvider implements Provider<BasketStateHolder> {
         private final AppComponent appDependencies;

         EventBusProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
         }

         @Override
         public BasketStateHolder get() {
            return Preconditions.checkNotNullFromComponent(appDependencies.basketStateHolder());
         }
      }
   }
}
