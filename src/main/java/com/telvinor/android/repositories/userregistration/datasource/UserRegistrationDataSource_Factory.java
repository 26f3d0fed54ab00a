package com.telvinor.android.repositories.userregistration.datasource;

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
public final class UserRegistrationDataSource_Factory implements Factory<UserRegistrationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public UserRegistrationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserRegistrationDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static UserRegistrationDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new UserRegistrationDataSource_Factory(requestHelperProvider);
  }

  public static UserRegistrationDataSource newInstance(RequestHelper requestHelper) {
    return new UserRegistrationDataSource(requestHelper);
  }
}
