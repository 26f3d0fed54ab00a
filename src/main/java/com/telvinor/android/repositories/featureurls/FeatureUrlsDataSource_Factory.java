package com.telvinor.android.repositories.featureurls;

import com.telvinor.android.repositories.shared.request.RequestHelper;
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
public final class FeatureUrlsDataSource_Factory implements Factory<FeatureUrlsDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public FeatureUrlsDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public FeatureUrlsDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static FeatureUrlsDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new FeatureUrlsDataSource_Factory(requestHelperProvider);
  }

  public static FeatureUrlsDataSource newInstance(RequestHelper requestHelper) {
    return new FeatureUrlsDataSource(requestHelper);
  }
}
