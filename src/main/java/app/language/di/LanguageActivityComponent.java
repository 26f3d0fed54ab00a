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

import ws0.g_2;
import ws0.h_2;
import ws0.i_2;
import ws0.l_2;

/**
 * Builds the object graph for the language screen from an app-level component and the host
 * activity.
 */
public final class LanguageActivityComponent {
  public static LanguageComponent.Builder builder() {
    return new LanguageActivityComponentBuilder();
  }

  private static final class LanguageActivityComponentBuilder implements LanguageComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public LanguageComponent build() {
      // Both inputs are checked as set before building; a missing one fails here rather than on
      // first injection.
      h_2.a(activity, Activity.class);
      h_2.a(appComponent, AppComponent.class);
      return new LanguageActivityComponentImpl(appComponent, activity);
    }

    @Override
    public LanguageActivityComponentBuilder withActivity(Activity activity) {
      this.activity = h_2.b(activity);
      return this;
    }

    @Override
    public LanguageActivityComponentBuilder withContainer(AppComponent appComponent) {
      this.appComponent = h_2.b(appComponent);
      return this;
    }
  }

  private static final class LanguageActivityComponentImpl implements LanguageComponent {
    private final LanguageActivityComponentImpl self = this;

    private i_2<LanguageSettings> configProvider;

    private i_2<LanguageViewModel> presenterProvider;

    private i_2 clientProvider;

    private i_2<ViewModelFactory> activityInjector;

    private LanguageActivityComponentImpl(AppComponent appComponent, Activity activity) {

      initialize(appComponent, activity);
    }

    /**
     * Order matters: the settings provider feeds the view-model factory, which fills a
     * single-entry map keyed by LanguageViewModel.class.
     */
    private void initialize(final AppComponent appComponent, final Activity activity) {
      this.configProvider = new ConfigProviderFactory(appComponent);
      this.presenterProvider = LanguageViewModel_Factory.create(configProvider);
      this.clientProvider = g_2.b(1).c(LanguageViewModel.class, presenterProvider).b();
      // The factory provider is wrapped by l_2, so the screen's view-model factory is created from
      // the map provider built above.
      this.activityInjector = l_2.a(ViewModelMapFactory.create(clientProvider));
    }

    private LanguageActivity injectActivity(LanguageActivity instance) {
      LanguageActivity_MembersInjector.injectViewModelFactory(instance, activityInjector.get());
      return instance;
    }

    @Override
    public void inject(LanguageActivity activity) {
      injectActivity(activity);
    }

    private static final class ConfigProviderFactory implements i_2<LanguageSettings> {
      private final AppComponent appComponent;

      ConfigProviderFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        return h_2.d(appComponent.languageSettings());
      }
    }
  }
}
