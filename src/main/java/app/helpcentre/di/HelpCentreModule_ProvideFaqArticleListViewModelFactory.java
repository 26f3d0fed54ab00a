package app.helpcentre.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import help.analytics.HelpArticleRepository;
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
public final class HelpCentreModule_ProvideFaqArticleListViewModelFactory implements Factory<ViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<HelpArticleRepository> trackerProvider;

  public HelpCentreModule_ProvideFaqArticleListViewModelFactory(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ViewModel get() {
    return provideFaqArticleListViewModel(articleRepositoryProvider.get(), trackerProvider.get());
  }

  public static HelpCentreModule_ProvideFaqArticleListViewModelFactory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    return new HelpCentreModule_ProvideFaqArticleListViewModelFactory(articleRepositoryProvider, trackerProvider);
  }

  public static ViewModel provideFaqArticleListViewModel(ArticleRepository articleRepository,
      HelpArticleRepository tracker) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideFaqArticleListViewModel(articleRepository, tracker));
  }
}
