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
public final class GetLatestRecentSearchUseCase_Factory implements Factory<GetLatestRecentSearchUseCase> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public GetLatestRecentSearchUseCase_Factory(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public GetLatestRecentSearchUseCase get() {
    return newInstance(recentSearchManagerProvider.get());
  }

  public static GetLatestRecentSearchUseCase_Factory create(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new GetLatestRecentSearchUseCase_Factory(recentSearchManagerProvider);
  }

  public static GetLatestRecentSearchUseCase newInstance(RecentSearchManager recentSearchManager) {
    return new GetLatestRecentSearchUseCase(recentSearchManager);
  }
}
