package app.helpcentre.di;

import androidx.lifecycle.ViewModel;
import app.feature.FeatureToggle;
import app.order.api.OrderApi;
import config.CountryCode;
import config.HelpCentreConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import features.HelpChatVisibilityFeature;
import help.analytics.HelpArticleRepository;
import helpcentre.api.GarleRenService;
import javax.annotation.processing.Generated;
import repository.ArticleRepository;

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
public final class HelpCentreModule_ProvideArticleViewerViewModelFactory implements Factory<ViewModel> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<GarleRenService> garleRenServiceProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HelpChatVisibilityFeature> helpChatVisibilityFeatureProvider;

  private final Provider<HelpArticleRepository> trackerProvider;

  public HelpCentreModule_ProvideArticleViewerViewModelFactory(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<GarleRenService> garleRenServiceProvider, Provider<OrderApi> orderApiProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<HelpChatVisibilityFeature> helpChatVisibilityFeatureProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    this.configurationProvider = configurationProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.garleRenServiceProvider = garleRenServiceProvider;
    this.orderApiProvider = orderApiProvider;
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.helpChatVisibilityFeatureProvider = helpChatVisibilityFeatureProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ViewModel get() {
    return provideArticleViewerViewModel(configurationProvider.get(), articleRepositoryProvider.get(), garleRenServiceProvider.get(), orderApiProvider.get(), featureFlagFactoryProvider.get(), countryCodeProvider.get(), helpChatVisibilityFeatureProvider.get(), trackerProvider.get());
  }

  public static HelpCentreModule_ProvideArticleViewerViewModelFactory create(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<GarleRenService> garleRenServiceProvider, Provider<OrderApi> orderApiProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<HelpChatVisibilityFeature> helpChatVisibilityFeatureProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    return new HelpCentreModule_ProvideArticleViewerViewModelFactory(configurationProvider, articleRepositoryProvider, garleRenServiceProvider, orderApiProvider, featureFlagFactoryProvider, countryCodeProvider, helpChatVisibilityFeatureProvider, trackerProvider);
  }

  public static ViewModel provideArticleViewerViewModel(HelpCentreConfiguration configuration,
      ArticleRepository articleRepository, GarleRenService garleRenService, OrderApi orderApi,
      FeatureToggle.FeatureFlagFactory featureFlagFactory, CountryCode countryCode,
      HelpChatVisibilityFeature helpChatVisibilityFeature, HelpArticleRepository tracker) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideArticleViewerViewModel(configuration, articleRepository, garleRenService, orderApi, featureFlagFactory, countryCode, helpChatVisibilityFeature, tracker));
  }
}
