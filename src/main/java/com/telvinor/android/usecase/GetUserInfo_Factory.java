package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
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
public final class GetUserInfo_Factory implements Factory<GetUserInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserInfo_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserInfo get() {
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static GetUserInfo_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserInfo_Factory(configRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  public static GetUserInfo newInstance(ConfigRepository configRepository,
      UserRepository userRepository, UserInfoRepository userInfoRepository) {
    return new GetUserInfo(configRepository, userRepository, userInfoRepository);
  }
}
