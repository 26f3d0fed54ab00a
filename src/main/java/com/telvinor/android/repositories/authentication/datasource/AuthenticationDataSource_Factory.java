package com.telvinor.android.repositories.authentication.datasource;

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
public final class AuthenticationDataSource_Factory implements Factory<AuthenticationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AuthenticationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static AuthenticationDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new AuthenticationDataSource_Factory(requestHelperProvider);
  }

  public static AuthenticationDataSource newInstance(RequestHelper requestHelper) {
    return new AuthenticationDataSource(requestHelper);
  }
}
