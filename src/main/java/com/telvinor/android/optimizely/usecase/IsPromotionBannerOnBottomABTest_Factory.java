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
public final class IsPromotionBannerOnBottomABTest_Factory implements Factory<IsPromotionBannerOnBottomABTest> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public IsPromotionBannerOnBottomABTest_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public IsPromotionBannerOnBottomABTest get() {
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static IsPromotionBannerOnBottomABTest_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new IsPromotionBannerOnBottomABTest_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  public static IsPromotionBannerOnBottomABTest newInstance(CountryRepository countryRepository,
      ExperimentRepository experimentRepository) {
    return new IsPromotionBannerOnBottomABTest(countryRepository, experimentRepository);
  }
}
