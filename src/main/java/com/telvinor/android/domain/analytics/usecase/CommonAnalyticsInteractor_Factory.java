package com.telvinor.android.domain.analytics.usecase;

import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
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
public final class CommonAnalyticsInteractor_Factory implements Factory<CommonAnalyticsInteractor> {
  private final Provider<CommonAnalyticsRepository> analyticsRepositoryProvider;

  public CommonAnalyticsInteractor_Factory(
      Provider<CommonAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CommonAnalyticsInteractor get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static CommonAnalyticsInteractor_Factory create(
      Provider<CommonAnalyticsRepository> analyticsRepositoryProvider) {
    return new CommonAnalyticsInteractor_Factory(analyticsRepositoryProvider);
  }

  public static CommonAnalyticsInteractor newInstance(
      CommonAnalyticsRepository analyticsRepository) {
    return new CommonAnalyticsInteractor(analyticsRepository);
  }
}
