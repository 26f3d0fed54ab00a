package usecase;

import app.belridor.LegacyLocationMapper;
import app.history.LocationHistoryStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import location.info.LocationLogger;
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
public final class MigrateLegacyTakeawaySearchHistoryUseCase_Factory implements Factory<MigrateLegacyTakeawaySearchHistoryUseCase> {
  private final Provider<LocationHistoryStore> locationHistoryRepositoryProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<LegacyLocationMapper> belriDorLocationsMapperProvider;

  private final Provider<LocationLogger> locationLoggerProvider;

  public MigrateLegacyTakeawaySearchHistoryUseCase_Factory(
      Provider<LocationHistoryStore> locationHistoryRepositoryProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<LegacyLocationMapper> belriDorLocationsMapperProvider,
      Provider<LocationLogger> locationLoggerProvider) {
    this.locationHistoryRepositoryProvider = locationHistoryRepositoryProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.belriDorLocationsMapperProvider = belriDorLocationsMapperProvider;
    this.locationLoggerProvider = locationLoggerProvider;
  }

  @Override
  public MigrateLegacyTakeawaySearchHistoryUseCase get() {
    return newInstance(locationHistoryRepositoryProvider.get(), recentSearchManagerProvider.get(), belriDorLocationsMapperProvider.get(), locationLoggerProvider.get());
  }

  public static MigrateLegacyTakeawaySearchHistoryUseCase_Factory create(
      Provider<LocationHistoryStore> locationHistoryRepositoryProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<LegacyLocationMapper> belriDorLocationsMapperProvider,
      Provider<LocationLogger> locationLoggerProvider) {
    return new MigrateLegacyTakeawaySearchHistoryUseCase_Factory(locationHistoryRepositoryProvider, recentSearchManagerProvider, belriDorLocationsMapperProvider, locationLoggerProvider);
  }

  public static MigrateLegacyTakeawaySearchHistoryUseCase newInstance(
      LocationHistoryStore locationHistoryRepository, RecentSearchManager recentSearchManager,
      LegacyLocationMapper belriDorLocationsMapper, LocationLogger locationLogger) {
    return new MigrateLegacyTakeawaySearchHistoryUseCase(locationHistoryRepository, recentSearchManager, belriDorLocationsMapper, locationLogger);
  }
}
