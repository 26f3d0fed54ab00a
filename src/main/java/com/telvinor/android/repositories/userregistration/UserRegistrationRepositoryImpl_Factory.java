package com.telvinor.android.repositories.userregistration;

import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRegistrationRepositoryImpl_Factory implements Factory<UserRegistrationRepositoryImpl> {
  private final Provider<UserRegistrationDataSource> dataSourceProvider;

  public UserRegistrationRepositoryImpl_Factory(Provider<UserRegistrationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRegistrationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UserRegistrationRepositoryImpl_Factory create(Provider<UserRegistrationDataSource> dataSourceProvider) {
    return new UserRegistrationRepositoryImpl_Factory(dataSourceProvider);
  }

  public static UserRegistrationRepositoryImpl newInstance(UserRegistrationDataSource dataSource) {
    return new UserRegistrationRepositoryImpl(dataSource);
  }
}
