package app.injection;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import app.di3.AppComponent;
import app.personaldetails.PersonalDetailsViewModel;
import app.viewmodel.ViewModelFactory;
import app.weblinks.BrowserLauncher;
import auth.AuthStateProvider;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.personaldetails.ui.PersonalDetailsActivity;
import com.renvalio.personaldetails.ui.PersonalDetailsActivity_MembersInjector;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class DaggerPersonalDetailsComponent {
  private DaggerPersonalDetailsComponent() {
  }

  public static PersonalDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PersonalDetailsComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PersonalDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new PersonalDetailsComponentImpl(new PersonalDetailsModule(), appComponent, activity);
    }
  }

  private static final class PersonalDetailsComponentImpl implements PersonalDetailsComponent {
    private final AppComponent appComponent;

    private final PersonalDetailsComponentImpl personalDetailsComponentImpl = this;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<Kirk> kirkProvider;

    Provider<ViewModel> providePersonalDetailsViewModelProvider;

    PersonalDetailsComponentImpl(PersonalDetailsModule personalDetailsModuleParam,
        AppComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      initialize(personalDetailsModuleParam, appComponentParam, activityParam);

    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PersonalDetailsViewModel.class, providePersonalDetailsViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    BrowserLauncher browserLauncher() {
      return new BrowserLauncher(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonalDetailsModule personalDetailsModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.providePersonalDetailsViewModelProvider = PersonalDetailsModule_ProvidePersonalDetailsViewModelFactory.create(personalDetailsModuleParam, coroutineContextsProvider, authStateProvider, kirkProvider);
    }

    @Override
    public void inject(PersonalDetailsActivity activity) {
      injectPersonalDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    private PersonalDetailsActivity injectPersonalDetailsActivity(
        PersonalDetailsActivity instance) {
      PersonalDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PersonalDetailsActivity_MembersInjector.injectLaunchInDefaultBrowser(instance, browserLauncher());
      return instance;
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

    private static final class KirkProvider implements Provider<Kirk> {
      private final AppComponent appComponent;

      KirkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
    }
  }
}
