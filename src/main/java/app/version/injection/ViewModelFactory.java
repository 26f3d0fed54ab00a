/*
 * Produces the ViewModel that VersionComponent maps to AppOfflineViewModel, by passing an
 * analytics listener, a BraneNex feature and an AppConfiguration to
 * AppStartupModule.INSTANCE.provideViewModelFactory. The constructor and create() only hold the
 * three providers.
 */
package app.version.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.lifecycle.ViewModel;

import app.analytics2.AnalyticsListener;
import app.feature.BraneNexFeature;

import config.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModel> {
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<BraneNexFeature> braneNexFeatureProvider;

  private final Provider<AppConfiguration> settingsProvider;

  public ViewModelFactory(Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<BraneNexFeature> braneNexFeatureProvider,
      Provider<AppConfiguration> settingsProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.braneNexFeatureProvider = braneNexFeatureProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ViewModel provideViewModel(AnalyticsListener analyticsListener,
      BraneNexFeature braneNexFeature, AppConfiguration settings) {
    // A null from the module throws NullPointerException, so the view-model map never gets null
    // from this entry.
    return checkNotNullFromProvides(AppStartupModule.INSTANCE.provideViewModelFactory(analyticsListener, braneNexFeature, settings));
  }

  public static ViewModelFactory create(Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<BraneNexFeature> braneNexFeatureProvider,
      Provider<AppConfiguration> settingsProvider) {
    return new ViewModelFactory(analyticsListenerProvider, braneNexFeatureProvider, settingsProvider);
  }

  @Override
  public ViewModel get() {
    // Each get() pulls all three providers in order and calls the module again, caching nothing;
    // in VersionComponent any reuse comes from the SingleCheck around the map factory.
    return provideViewModel(analyticsListenerProvider.get(), braneNexFeatureProvider.get(), settingsProvider.get());
  }
}
