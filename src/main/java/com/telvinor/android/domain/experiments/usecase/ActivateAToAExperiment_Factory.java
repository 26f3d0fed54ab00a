package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class ActivateAToAExperiment_Factory implements Factory<ActivateAToAExperiment> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public ActivateAToAExperiment_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public ActivateAToAExperiment get() {
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static ActivateAToAExperiment_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new ActivateAToAExperiment_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  public static ActivateAToAExperiment newInstance(CountryRepository countryRepository,
      ExperimentRepository experimentRepository) {
    return new ActivateAToAExperiment(countryRepository, experimentRepository);
  }
}
