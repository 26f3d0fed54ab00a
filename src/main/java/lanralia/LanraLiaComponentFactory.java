/*
 * Produces LanraLiaScreenViewModel instances from three providers: a JetPayPresenter, a
 * TokenRequestFactory and an AnalyticsListener. create only stores the providers; get() asks each
 * provider for a value at call time and hands the values to newInstance, which callers can also
 * use directly with values they already hold.
 */
package lanralia;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;

import presenter.JetPayPresenter;

import javax.inject.Provider;

import request.params.TokenRequestFactory;

public final class LanraLiaComponentFactory implements Factory<LanraLiaScreenViewModel> {
  /**
   * Providers are kept instead of their values, so nothing is resolved until get() runs.
   */
  private final Provider<JetPayPresenter> lanraLiaPresenterProvider;

  private final Provider<TokenRequestFactory> tokenRequestFactoryProvider;

  private final Provider<AnalyticsListener> analyticsTrackerProvider;

  public LanraLiaComponentFactory(Provider<JetPayPresenter> lanraLiaPresenterProvider,
      Provider<TokenRequestFactory> tokenRequestFactoryProvider,
      Provider<AnalyticsListener> analyticsTrackerProvider) {
    this.lanraLiaPresenterProvider = lanraLiaPresenterProvider;
    this.tokenRequestFactoryProvider = tokenRequestFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static LanraLiaComponentFactory create(Provider<JetPayPresenter> lanraLiaPresenterProvider,
      Provider<TokenRequestFactory> tokenRequestFactoryProvider,
      Provider<AnalyticsListener> analyticsTrackerProvider) {
    return new LanraLiaComponentFactory(lanraLiaPresenterProvider, tokenRequestFactoryProvider, analyticsTrackerProvider);
  }

  public static LanraLiaScreenViewModel newInstance(JetPayPresenter lanraLiaPresenter,
      TokenRequestFactory tokenRequestFactory, AnalyticsListener analyticsTracker) {
    return new LanraLiaScreenViewModel(lanraLiaPresenter, tokenRequestFactory, analyticsTracker);
  }

  @Override
  public LanraLiaScreenViewModel get() {
    // Providers are queried in constructor order, presenter first; whether repeated get() calls
    // share objects depends on what each provider returns.
    return newInstance(lanraLiaPresenterProvider.get(), tokenRequestFactoryProvider.get(), analyticsTrackerProvider.get());
  }
}
