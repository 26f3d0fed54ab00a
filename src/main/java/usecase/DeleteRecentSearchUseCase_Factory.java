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
public final class DeleteRecentSearchUseCase_Factory implements Factory<DeleteRecentSearchUseCase> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public DeleteRecentSearchUseCase_Factory(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public DeleteRecentSearchUseCase get() {
    return newInstance(recentSearchManagerProvider.get());
  }

  public static DeleteRecentSearchUseCase_Factory create(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new DeleteRecentSearchUseCase_Factory(recentSearchManagerProvider);
  }

  public static DeleteRecentSearchUseCase newInstance(RecentSearchManager recentSearchManager) {
    return new DeleteRecentSearchUseCase(recentSearchManager);
  }
}
