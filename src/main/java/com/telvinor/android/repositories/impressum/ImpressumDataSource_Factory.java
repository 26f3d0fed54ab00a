package com.telvinor.android.repositories.impressum;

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
public final class ImpressumDataSource_Factory implements Factory<ImpressumDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ImpressumDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ImpressumDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static ImpressumDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ImpressumDataSource_Factory(requestHelperProvider);
  }

  public static ImpressumDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ImpressumDataSource(requestHelper);
  }
}
