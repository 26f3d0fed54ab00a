package app.experiments;

import android.content.SharedPreferences;
import app.analytics2.AnalyticsListener;
import app.tracking.TimestampProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class ExperimentStore_Factory implements Factory<ExperimentStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<ExperimentSplitter> getExperimentValuesUseCaseProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<TimestampProvider> timestampProvider;

  public ExperimentStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ExperimentSplitter> getExperimentValuesUseCaseProvider, Provider<Kirk> kirkProvider,
      Provider<TimestampProvider> timestampProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.getExperimentValuesUseCaseProvider = getExperimentValuesUseCaseProvider;
    this.kirkProvider = kirkProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public ExperimentStore get() {
    return newInstance(sharedPreferencesProvider.get(), eventLoggerProvider.get(), getExperimentValuesUseCaseProvider.get(), kirkProvider.get(), timestampProvider.get());
  }

  public static ExperimentStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ExperimentSplitter> getExperimentValuesUseCaseProvider, Provider<Kirk> kirkProvider,
      Provider<TimestampProvider> timestampProvider) {
    return new ExperimentStore_Factory(sharedPreferencesProvider, eventLoggerProvider, getExperimentValuesUseCaseProvider, kirkProvider, timestampProvider);
  }

  public static ExperimentStore newInstance(SharedPreferences sharedPreferences,
      AnalyticsListener eventLogger, ExperimentSplitter getExperimentValuesUseCase, Kirk kirk,
      TimestampProvider timestampProvider) {
    return new ExperimentStore(sharedPreferences, eventLogger, getExperimentValuesUseCase, kirk, timestampProvider);
  }
}
