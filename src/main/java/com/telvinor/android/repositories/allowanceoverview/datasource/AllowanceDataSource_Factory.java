package com.telvinor.android.repositories.allowanceoverview.datasource;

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
public final class AllowanceDataSource_Factory implements Factory<AllowanceDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AllowanceDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AllowanceDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static AllowanceDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new AllowanceDataSource_Factory(requestHelperProvider);
  }

  public static AllowanceDataSource newInstance(RequestHelper requestHelper) {
    return new AllowanceDataSource(requestHelper);
  }
}
