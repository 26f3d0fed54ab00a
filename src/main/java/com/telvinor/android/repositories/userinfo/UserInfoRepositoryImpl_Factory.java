package com.telvinor.android.repositories.userinfo;

import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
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
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<UserInfoRemoteDataSource> remoteDataSourceProvider;

  public UserInfoRepositoryImpl_Factory(
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    return new UserInfoRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static UserInfoRepositoryImpl newInstance(UserInfoRemoteDataSource remoteDataSource) {
    return new UserInfoRepositoryImpl(remoteDataSource);
  }
}
