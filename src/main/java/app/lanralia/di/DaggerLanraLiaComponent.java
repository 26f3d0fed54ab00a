/*
 * Assembles the LanraLia injection graph for one activity. The builder collects an AppComponent
 * and an Activity and hands them to the component impl, whose initialize method chains the
 * providers. Nested adapters read bindings from AppComponent, and ProvidesHelpRepositoryFactory
 * and TokenRequestFactoryProvider build on those. LanraLiaComponentFactory combines them into the
 * screen view model, and a one-entry map feeds ViewModelMapFactory. inject then fills a
 * LanraLiaActivity with the resulting ViewModelFactory plus two values taken straight from
 * AppComponent. Every provider field is null until initialize runs, which the constructor does
 * before returning.
 */
package app.lanralia.di;

import app.analytics2.AnalyticsListener;

import android.app.Activity;

import auth.AuthStateProvider;

import com.renvalio.lanralia.ui.LanraLiaActivity;

import config.CountryCode;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di3.AppComponent;

import lanralia.LanraLiaActivityInjector;
import lanralia.LanraLiaComponentFactory;
import lanralia.LanraLiaScreenViewModel;

import app.language.LanguageSettings;

import presenter.JetPayPresenter;

import request.params.TokenRequestFactory;
import tokenrequest.TokenRequestFactoryProvider;

import app.viewmodel.ViewModelFactory;
import androidx.lifecycle.ViewModel;
import app.viewmodel.ViewModelMapFactory;

/**
 * Component wiring for LanraLiaActivity; all app-wide objects come from AppComponent and are
 * resolved lazily through the nested providers.
 */
public final class DaggerLanraLiaComponent {
  /**
   * Callers must set both activity and appComponent on the returned builder; build throws if
   * either was never supplied.
   */
  public static LanraLiaComponent.Builder builder() {
    return new LanraLiaComponentBuilder();
  }

  private static final class LanraLiaComponentImpl implements LanraLiaComponent {
    private final LanraLiaComponentImpl self = this;

    /**
     * Holds the AuthStateProvider adapter; ProvidesHelpRepositoryFactory reads it to produce the
     * JetPayPresenter kept in repositoryProvider.
     */
    private Provider<AuthStateProvider> apiClientProvider;

    private Provider<JetPayPresenter> repositoryProvider;

    private Provider<LanguageSettings> sessionStateProvider;

    private Provider<CountryCode> paymentServiceProvider;

    private Provider<TokenRequestFactory> helpFormStateProvider;

    private Provider<AnalyticsListener> trackerProvider;

    /**
     * DoubleCheck memoizes with locking, so every lookup through this field returns the same
     * LanraLiaScreenViewModel for the life of this component.
     */
    private Provider<LanraLiaScreenViewModel> presenterFactory;

    /**
     * Raw Provider whose value is a Map from view model class to a Provider of the ViewModel,
     * since MapProviderFactory yields providers rather than instances.
     */
    private Provider helpRepositoryProvider;

    /**
     * SingleCheck memoizes without synchronization, so the ViewModelFactory is built on the first
     * get() and reused after that.
     */
    private Provider<ViewModelFactory> presenterProvider;

    private final AppComponent component;

    private void initialize(final AppComponent component, final Activity activity) {
      this.apiClientProvider = new ApiClientProvider(component);
      // Assignment order matters: each factory captures providers set on earlier lines, so moving
      // a line above its inputs would capture null.
      this.repositoryProvider = ProvidesHelpRepositoryFactory.create(apiClientProvider);
      this.sessionStateProvider = new SessionStateProvider(component);
      this.paymentServiceProvider = new PaymentServiceProvider(component);
      // Receives providers, not values, so LanguageSettings and CountryCode are read from
      // AppComponent only when a TokenRequestFactory is built.
      this.helpFormStateProvider = TokenRequestFactoryProvider.create(sessionStateProvider, paymentServiceProvider);
      this.trackerProvider = new TrackerProvider(component);
      // The view model provider is wrapped by dagger.internal.DoubleCheck.provider before being placed in the map, so the map
      // entry is that wrapped provider.
      this.presenterFactory = dagger.internal.DoubleCheck.provider(LanraLiaComponentFactory.create(repositoryProvider, helpFormStateProvider, trackerProvider));
      // Map of view model classes to their providers, with a single entry
      this.helpRepositoryProvider = dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LanraLiaScreenViewModel.class, (Provider) presenterFactory).build();
      // presenterProvider reads the single-entry map, so only LanraLiaScreenViewModel can be created
      // through this ViewModelFactory.
      this.presenterProvider = dagger.internal.SingleCheck.provider(ViewModelMapFactory.create(helpRepositoryProvider));
    }

    private LanraLiaActivity injectActivity(LanraLiaActivity instance) {
      // Only the ViewModelFactory is memoized; appConfiguration and destinationRouter are
      // requested from AppComponent on every inject, and a null from either throws
      // NullPointerException.
      LanraLiaActivityInjector.injectViewModelFactory(instance, presenterProvider.get());
      LanraLiaActivityInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(this.component.appConfiguration()));
      LanraLiaActivityInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.component.destinationRouter()));
      return instance;
    }

    @Override
    public void inject(LanraLiaActivity activity) {
      injectActivity(activity);
    }

    private LanraLiaComponentImpl(AppComponent component, Activity activity) {
      // Set before initialize so the field is ready when injectActivity reads it later; initialize
      // itself works from its parameter.
      this.component = component;
      initialize(component, activity);
    }

    private static final class ApiClientProvider implements Provider<AuthStateProvider> {
      private final AppComponent component;

      ApiClientProvider(AppComponent component) {
        this.component = component;
      }

      @Override
      public AuthStateProvider get() {
        // Each nested provider asks AppComponent on every get() and passes the result through
        // Preconditions.checkNotNullFromComponent before returning it.
        return Preconditions.checkNotNullFromComponent(component.authStateProvider());
      }
    }

    private static final class SessionStateProvider implements Provider<LanguageSettings> {
      private final AppComponent component;

      SessionStateProvider(AppComponent component) {
        this.component = component;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(component.languageSettings());
      }
    }

    private static final class PaymentServiceProvider implements Provider<CountryCode> {
      private final AppComponent component;

      PaymentServiceProvider(AppComponent component) {
        this.component = component;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(component.countryCode());
      }
    }

    private static final class TrackerProvider implements Provider<AnalyticsListener> {
      private final AppComponent component;

      TrackerProvider(AppComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsListener());
      }
    }
  }

  /**
   * Setters reject null at once and return this for chaining; build then checks that both were
   * called, so the impl never receives a missing value.
   */
  private static final class LanraLiaComponentBuilder implements LanraLiaComponent.Builder {
    private AppComponent appComponent;
    private Activity activity;

    @Override
    public LanraLiaComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LanraLiaComponentImpl(appComponent, activity);
    }

    @Override
    public LanraLiaComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LanraLiaComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
