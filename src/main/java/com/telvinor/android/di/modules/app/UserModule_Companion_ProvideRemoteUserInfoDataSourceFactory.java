package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory implements Factory<UserInfoRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<UserAddressMapper> userAddressMapperProvider;

  public UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserAddressMapper> userAddressMapperProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.userAddressMapperProvider = userAddressMapperProvider;
  }

  @Override
  public UserInfoRemoteDataSource get() {
    return provideRemoteUserInfoDataSource$android(requestHelperProvider.get(), userAddressMapperProvider.get());
  }

  public static UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserAddressMapper> userAddressMapperProvider) {
    return new UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(requestHelperProvider, userAddressMapperProvider);
  }

  public static UserInfoRemoteDataSource provideRemoteUserInfoDataSource$android(
      RequestHelper requestHelper, UserAddressMapper userAddressMapper) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideRemoteUserInfoDataSource$android(requestHelper, userAddressMapper));
  }
}
