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
public final class SaveRecentSearchUseCase_Factory implements Factory<SaveRecentSearchUseCase> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public SaveRecentSearchUseCase_Factory(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public SaveRecentSearchUseCase get() {
    return newInstance(recentSearchManagerProvider.get());
  }

  public static SaveRecentSearchUseCase_Factory create(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new SaveRecentSearchUseCase_Factory(recentSearchManagerProvider);
  }

  public static SaveRecentSearchUseCase newInstance(RecentSearchManager recentSearchManager) {
    return new SaveRecentSearchUseCase(recentSearchManager);
  }
}
