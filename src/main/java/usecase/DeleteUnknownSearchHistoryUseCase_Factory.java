package usecase;

import app.crashlog.CrashLogger;
import app.crashlog.TimeProvider;
import app.location.prefs.LoqateDeletionStatusDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class DeleteUnknownSearchHistoryUseCase_Factory implements Factory<DeleteUnknownSearchHistoryUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<LoqateDeletionStatusDataStore> dataStoreProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public DeleteUnknownSearchHistoryUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<LoqateDeletionStatusDataStore> dataStoreProvider,
      Provider<TimeProvider> timeProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.timeProvider = timeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public DeleteUnknownSearchHistoryUseCase get() {
    return newInstance(featureFlagManagerProvider.get(), recentSearchManagerProvider.get(), dataStoreProvider.get(), timeProvider.get(), crashLoggerProvider.get());
  }

  public static DeleteUnknownSearchHistoryUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<LoqateDeletionStatusDataStore> dataStoreProvider,
      Provider<TimeProvider> timeProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new DeleteUnknownSearchHistoryUseCase_Factory(featureFlagManagerProvider, recentSearchManagerProvider, dataStoreProvider, timeProvider, crashLoggerProvider);
  }

  public static DeleteUnknownSearchHistoryUseCase newInstance(FeatureFlagManager featureFlagManager,
      RecentSearchManager recentSearchManager, LoqateDeletionStatusDataStore dataStore,
      TimeProvider timeProvider, CrashLogger crashLogger) {
    return new DeleteUnknownSearchHistoryUseCase(featureFlagManager, recentSearchManager, dataStore, timeProvider, crashLogger);
  }
}
