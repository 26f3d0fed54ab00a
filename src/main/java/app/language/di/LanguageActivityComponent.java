/*
 * Dagger component for the language screen, with a builder that needs both an app component and an
 * activity before build. The component reads LanguageSettings from the app component and feeds it
 * to the LanguageViewModel factory. It registers that factory in a one-entry map keyed by the
 * view-model class and wraps the map in a view-model factory held once per component. inject then
 * sets that factory on a LanguageActivity.
 */
package app.language.di;

import android.app.Activity;

import app.di3.AppComponent;
import app.language.LanguageSettings;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;

import com.renvalio.language.ui.LanguageActivity;

import language.ui.LanguageActivity_MembersInjector;
import language.ui.LanguageViewModel;
import language.ui.LanguageViewModel_Factory;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class LanguageActivityComponent {
  public static LanguageComponent.Builder builder() {
    return new LanguageActivityComponentBuilder();
  }

  private static final class LanguageActivityComponentBuilder implements LanguageComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public LanguageComponent build() {
      // build throws IllegalStateException if withActivity or withContainer was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LanguageActivityComponentImpl(appComponent, activity);
    }

    @Override
    public LanguageActivityComponentBuilder withActivity(Activity activity) {
      // A null argument fails here with NullPointerException rather than later at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LanguageActivityComponentBuilder withContainer(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class LanguageActivityComponentImpl implements LanguageComponent {
    private final LanguageActivityComponentImpl self = this;

    private Provider<LanguageSettings> configProvider;

    private Provider<LanguageViewModel> presenterProvider;

    private Provider clientProvider;

    private Provider<ViewModelFactory> activityInjector;

    private LanguageActivityComponentImpl(AppComponent appComponent, Activity activity) {

      initialize(appComponent, activity);
    }

    private void initialize(final AppComponent appComponent, final Activity activity) {
      // Asks the app component for language settings each time a value is needed; nothing is
      // cached at this step.
      this.configProvider = new ConfigProviderFactory(appComponent);
      this.presenterProvider = LanguageViewModel_Factory.create(configProvider);
      // The map is sized for one entry and holds only LanguageViewModel. The raw Provider cast
      // lets the typed view-model provider go into the generic map.
      this.clientProvider = MapProviderFactory.<Class<? extends androidx.lifecycle.ViewModel>, androidx.lifecycle.ViewModel>builder(1).put(LanguageViewModel.class, (Provider) presenterProvider).build();
      // The factory provider is wrapped by SingleCheck, so the screen's view-model factory is created from
      // the map provider built above.
      this.activityInjector = SingleCheck.provider(ViewModelMapFactory.create(clientProvider));
    }

    private LanguageActivity injectActivity(LanguageActivity instance) {
      // The first inject creates the factory, and later injects from this component reuse it.
      LanguageActivity_MembersInjector.injectViewModelFactory(instance, activityInjector.get());
      return instance;
    }

    @Override
    public void inject(LanguageActivity activity) {
      injectActivity(activity);
    }

    private static final class ConfigProviderFactory implements Provider<LanguageSettings> {
      private final AppComponent appComponent;

      ConfigProviderFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        // A null from the app component throws NullPointerException here instead of reaching the
        // view model.
        return Preconditions.checkNotNullFromComponent(appComponent.languageSettings());
      }
    }
  }
}
