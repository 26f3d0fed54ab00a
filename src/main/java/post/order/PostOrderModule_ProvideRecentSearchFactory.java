package post.order;

import app.geocoding.RecentSearch;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlin.jvm.functions.Function0;
import usecase.GetLatestRecentSearchUseCase;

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
public final class PostOrderModule_ProvideRecentSearchFactory implements Factory<Function0<RecentSearch>> {
  private final Provider<GetLatestRecentSearchUseCase> useCaseProvider;

  public PostOrderModule_ProvideRecentSearchFactory(
      Provider<GetLatestRecentSearchUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public Function0<RecentSearch> get() {
    return provideRecentSearch(useCaseProvider.get());
  }

  public static PostOrderModule_ProvideRecentSearchFactory create(
      Provider<GetLatestRecentSearchUseCase> useCaseProvider) {
    return new PostOrderModule_ProvideRecentSearchFactory(useCaseProvider);
  }

  public static Function0<RecentSearch> provideRecentSearch(GetLatestRecentSearchUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(PostOrderModule.INSTANCE.provideRecentSearch(useCase));
  }
}
