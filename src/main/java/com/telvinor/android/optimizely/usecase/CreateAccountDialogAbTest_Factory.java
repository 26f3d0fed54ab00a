package com.telvinor.android.optimizely.usecase;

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
public final class CreateAccountDialogAbTest_Factory implements Factory<CreateAccountDialogAbTest> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public CreateAccountDialogAbTest_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public CreateAccountDialogAbTest get() {
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static CreateAccountDialogAbTest_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new CreateAccountDialogAbTest_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  public static CreateAccountDialogAbTest newInstance(CountryRepository countryRepository,
      ExperimentRepository experimentRepository) {
    return new CreateAccountDialogAbTest(countryRepository, experimentRepository);
  }
}
