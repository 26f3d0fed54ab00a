package app.helpcentre.di;

import app.analytics2.AnalyticsListener;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import help.analytics.HelpCentreAnalytics;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

@ScopeMetadata
@QualifierMetadata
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
public final class HelpCentreModule_ProvideHelpCentreAnalyticsFactory implements Factory<HelpCentreAnalytics> {
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<Kirk> kirkProvider;

  public HelpCentreModule_ProvideHelpCentreAnalyticsFactory(
      Provider<AnalyticsListener> analyticsListenerProvider, Provider<Kirk> kirkProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public HelpCentreAnalytics get() {
    return provideHelpCentreAnalytics(analyticsListenerProvider.get(), kirkProvider.get());
  }

  public static HelpCentreModule_ProvideHelpCentreAnalyticsFactory create(
      Provider<AnalyticsListener> analyticsListenerProvider, Provider<Kirk> kirkProvider) {
    return new HelpCentreModule_ProvideHelpCentreAnalyticsFactory(analyticsListenerProvider, kirkProvider);
  }

  public static HelpCentreAnalytics provideHelpCentreAnalytics(AnalyticsListener analyticsListener,
      Kirk kirk) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideHelpCentreAnalytics(analyticsListener, kirk));
  }
}
