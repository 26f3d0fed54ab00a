package exclusions2;

import androidx.lifecycle.ViewModel;
import app.di.DomainStateMapper_Factory;
import app.di3.AppComponent;
import app.exclusions.display.DisplayStateDispatcher_Factory;
import app.exclusions.display.ExclusionConfirmationDispatcher_Factory;
import app.exclusions.display.ExclusionNavigationHandler;
import app.exclusions.display.FirstChangedItemFinder_Factory;
import app.exclusions.display.GetExclusionsState;
import app.exclusions.display.GetExclusionsState_Factory;
import app.exclusions.display.ItemSelectionReducer_Factory;
import app.exclusions.display.ShowStateMapper_Factory;
import app.exclusions.display.UpdateExclusionState;
import app.exclusions.display.UpdateExclusionState_Factory;
import app.exclusions.display.UpdatingStateMapper_Factory;
import app.exclusions3.ErrorMapper_Factory;
import app.exclusions3.NorviRexMapper;
import app.exclusions3.NorviRexMapper_Factory;
import app.exclusions3.TimeFormatter_Factory;
import app.timer.TimerNotifier;
import app.variant.BrandNameResourcePicker;
import app.viewmodel.ViewModelFactory;
import auth.AuthStateProvider;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.privomex.exclusions.data.api.ExclusionsService;
import com.privomex.exclusions.display.ExclusionsActivity;
import com.privomex.exclusions.display.ExclusionsActivity_MembersInjector;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import exclusions.ExclusionsRepository;
import exclusions.ExclusionsRepository_Factory;
import java.util.Map;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;
import viewmodel.ExclusionsViewModel;
import viewmodel.ExclusionsViewModel_Factory;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerExclusionsComponent {
  private DaggerExclusionsComponent() {
  }

  public static ExclusionsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExclusionsComponent.Factory {
    @Override
    public ExclusionsComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new ExclusionsComponentImpl(appComponent);
    }
  }

  private static final class ExclusionsComponentImpl implements ExclusionsComponent {
    private final AppComponent appComponent;

    private final ExclusionsComponentImpl exclusionsComponentImpl = this;

    Provider<Retrofit> retrofitProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<ExclusionsService> provideExclusionsServiceProvider;

    Provider<CountryCode> countryCodeProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<NorviRexMapper> norviRexMapperProvider;

    Provider<ExclusionsRepository> exclusionsRepositoryProvider;

    Provider<GetExclusionsState> getExclusionsStateProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<UpdateExclusionState> updateExclusionStateProvider;

    Provider<TimerNotifier> timerNotifierProvider;

    Provider<ExclusionsViewModel> exclusionsViewModelProvider;

    Provider<ViewModel> provideExclusionsViewModelProvider;

    ExclusionsComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);

    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ExclusionsViewModel.class, provideExclusionsViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    ExclusionNavigationHandler exclusionNavigationHandler() {
      return new ExclusionNavigationHandler(Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam) {
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.provideExclusionsServiceProvider = ExclusionsModule_ProvideExclusionsServiceFactory.create(retrofitProvider, appConfigurationProvider);
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.norviRexMapperProvider = NorviRexMapper_Factory.create(TimeFormatter_Factory.create());
      this.exclusionsRepositoryProvider = ExclusionsRepository_Factory.create(provideExclusionsServiceProvider, countryCodeProvider, coroutineContextsProvider, ErrorMapper_Factory.create(), norviRexMapperProvider);
      this.getExclusionsStateProvider = GetExclusionsState_Factory.create(exclusionsRepositoryProvider, DomainStateMapper_Factory.create(), coroutineContextsProvider);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.updateExclusionStateProvider = UpdateExclusionState_Factory.create(exclusionsRepositoryProvider, DomainStateMapper_Factory.create(), coroutineContextsProvider, authStateProvider);
      this.timerNotifierProvider = new TimerNotifierProvider(appComponentParam);
      this.exclusionsViewModelProvider = ExclusionsViewModel_Factory.create(getExclusionsStateProvider, ItemSelectionReducer_Factory.create(), updateExclusionStateProvider, DisplayStateDispatcher_Factory.create(), FirstChangedItemFinder_Factory.create(), timerNotifierProvider, ShowStateMapper_Factory.create(), UpdatingStateMapper_Factory.create(), ExclusionConfirmationDispatcher_Factory.create());
      this.provideExclusionsViewModelProvider = ExclusionsModule_ProvideExclusionsViewModelFactory.create(exclusionsViewModelProvider);
    }

    @Override
    public void inject(ExclusionsActivity exclusionsActivity) {
      injectExclusionsActivity(exclusionsActivity);
    }

    @CanIgnoreReturnValue
    private ExclusionsActivity injectExclusionsActivity(ExclusionsActivity instance) {
      ExclusionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ExclusionsActivity_MembersInjector.injectExclusionsNavigator(instance, exclusionNavigationHandler());
      ExclusionsActivity_MembersInjector.injectVariantStringResourcePicker(instance, brandNameResourcePicker());
      return instance;
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
      }
    }

    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class CountryCodeProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      CoroutineContextsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      AuthStateProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
      }
    }

    private static final class TimerNotifierProvider implements Provider<TimerNotifier> {
      private final AppComponent appComponent;

      TimerNotifierProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TimerNotifier get() {
        return Preconditions.checkNotNullFromComponent(appComponent.timerNotifier());
      }
    }
  }
}
