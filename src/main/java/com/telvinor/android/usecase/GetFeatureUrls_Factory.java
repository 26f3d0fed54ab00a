package com.telvinor.android.usecase;

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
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
public final class GetFeatureUrls_Factory implements Factory<GetFeatureUrls> {
  private final Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider;

  public GetFeatureUrls_Factory(Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    this.featureUrlsRepositoryProvider = featureUrlsRepositoryProvider;
  }

  @Override
  public GetFeatureUrls get() {
    return newInstance(featureUrlsRepositoryProvider.get());
  }

  public static GetFeatureUrls_Factory create(
      Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    return new GetFeatureUrls_Factory(featureUrlsRepositoryProvider);
  }

  public static GetFeatureUrls newInstance(FeatureUrlsRepository featureUrlsRepository) {
    return new GetFeatureUrls(featureUrlsRepository);
  }
}
