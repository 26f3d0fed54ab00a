package app.helpcentre.di;

import app.feature.FeatureToggle;
import app.language.LanguageSettings;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import repository.ArticleRepository;
import source.ArticleSource;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class HelpCentreModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<ArticleSource> memoryArticleSourceProvider;

  private final Provider<ArticleSource> networkArticleSourceProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  public HelpCentreModule_ProvideArticleRepositoryFactory(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ArticleSource> memoryArticleSourceProvider,
      Provider<ArticleSource> networkArticleSourceProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.memoryArticleSourceProvider = memoryArticleSourceProvider;
    this.networkArticleSourceProvider = networkArticleSourceProvider;
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.languageSettingsProvider = languageSettingsProvider;
  }

  @Override
  public ArticleRepository get() {
    return provideArticleRepository(coroutineContextsProvider.get(), memoryArticleSourceProvider.get(), networkArticleSourceProvider.get(), featureFlagFactoryProvider.get(), languageSettingsProvider.get());
  }

  public static HelpCentreModule_ProvideArticleRepositoryFactory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ArticleSource> memoryArticleSourceProvider,
      Provider<ArticleSource> networkArticleSourceProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    return new HelpCentreModule_ProvideArticleRepositoryFactory(coroutineContextsProvider, memoryArticleSourceProvider, networkArticleSourceProvider, featureFlagFactoryProvider, languageSettingsProvider);
  }

  public static ArticleRepository provideArticleRepository(CoroutineContexts coroutineContexts,
      ArticleSource memoryArticleSource, ArticleSource networkArticleSource,
      FeatureToggle.FeatureFlagFactory featureFlagFactory, LanguageSettings languageSettings) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideArticleRepository(coroutineContexts, memoryArticleSource, networkArticleSource, featureFlagFactory, languageSettings));
  }
}
