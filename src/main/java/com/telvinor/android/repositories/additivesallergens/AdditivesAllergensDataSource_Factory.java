package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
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
public final class AdditivesAllergensDataSource_Factory implements Factory<AdditivesAllergensDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public AdditivesAllergensDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AdditivesAllergensDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static AdditivesAllergensDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new AdditivesAllergensDataSource_Factory(requestHelperProvider);
  }

  public static AdditivesAllergensDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new AdditivesAllergensDataSource(requestHelper);
  }
}
