package com.telvinor.android.repositories.verifyaccount.datasource;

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
public final class ResendVerificationEmailDataSource_Factory implements Factory<ResendVerificationEmailDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public ResendVerificationEmailDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ResendVerificationEmailDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static ResendVerificationEmailDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new ResendVerificationEmailDataSource_Factory(requestHelperProvider);
  }

  public static ResendVerificationEmailDataSource newInstance(RequestHelper requestHelper) {
    return new ResendVerificationEmailDataSource(requestHelper);
  }
}
