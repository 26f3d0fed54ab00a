package usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import recentsearch.RecentSearchManager;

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
public final class GetRecentSearchesUseCase_Factory implements Factory<GetRecentSearchesUseCase> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public GetRecentSearchesUseCase_Factory(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public GetRecentSearchesUseCase get() {
    return newInstance(recentSearchManagerProvider.get());
  }

  public static GetRecentSearchesUseCase_Factory create(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new GetRecentSearchesUseCase_Factory(recentSearchManagerProvider);
  }

  public static GetRecentSearchesUseCase newInstance(RecentSearchManager recentSearchManager) {
    return new GetRecentSearchesUseCase(recentSearchManager);
  }
}
