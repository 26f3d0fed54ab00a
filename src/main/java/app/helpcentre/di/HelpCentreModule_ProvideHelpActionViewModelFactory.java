package app.helpcentre.di;

import app.deferredaction.DeferredActionHandlerImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;
import helpaction.HelpActionViewModel;
import helpcentre.api.GarleRenService;
import javax.annotation.processing.Generated;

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
public final class HelpCentreModule_ProvideHelpActionViewModelFactory implements Factory<HelpActionViewModel> {
  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<DeferredActionHandlerImpl> deferredActionHandlerProvider;

  private final Provider<GarleRenService> garleRenServiceProvider;

  private final Provider<HelpArticleRepository> trackerProvider;

  public HelpCentreModule_ProvideHelpActionViewModelFactory(
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<DeferredActionHandlerImpl> deferredActionHandlerProvider,
      Provider<GarleRenService> garleRenServiceProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.garleRenServiceProvider = garleRenServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HelpActionViewModel get() {
    return provideHelpActionViewModel(helpCentreAnalyticsProvider.get(), deferredActionHandlerProvider.get(), garleRenServiceProvider.get(), trackerProvider.get());
  }

  public static HelpCentreModule_ProvideHelpActionViewModelFactory create(
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<DeferredActionHandlerImpl> deferredActionHandlerProvider,
      Provider<GarleRenService> garleRenServiceProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    return new HelpCentreModule_ProvideHelpActionViewModelFactory(helpCentreAnalyticsProvider, deferredActionHandlerProvider, garleRenServiceProvider, trackerProvider);
  }

  public static HelpActionViewModel provideHelpActionViewModel(
      HelpCentreAnalytics helpCentreAnalytics, DeferredActionHandlerImpl deferredActionHandler,
      GarleRenService garleRenService, HelpArticleRepository tracker) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideHelpActionViewModel(helpCentreAnalytics, deferredActionHandler, garleRenService, tracker));
  }
}
