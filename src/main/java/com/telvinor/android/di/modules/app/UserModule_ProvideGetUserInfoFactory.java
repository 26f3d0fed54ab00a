/*
 * Supplies the GetUserInfo use case, which UserModule assembles from three repositories:
 * ConfigRepository, UserRepository and UserInfoRepository. Each dependency sits behind its own
 * Provider and is fetched only when get() runs, in the order config, user, user info. The static
 * proxy takes the three values directly. Both paths reject a null result with a
 * NullPointerException carrying the quoted message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.usecase.GetUserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideGetUserInfoFactory implements Factory<GetUserInfo> {
  private final UserModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Only stores the module and the three providers. Nothing is resolved here, so constructing the
   * factory does not touch any dependency.
   */
  public UserModule_ProvideGetUserInfoFactory(UserModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserInfo get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later providers
    // from being called and keeps the module method from running at all.
    return Preconditions.checkNotNull(module.provideGetUserInfo(configRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideGetUserInfoFactory create(UserModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserModule_ProvideGetUserInfoFactory(module, configRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  public static GetUserInfo proxyProvideGetUserInfo(UserModule instance,
      ConfigRepository configRepository, UserRepository userRepository,
      UserInfoRepository userInfoRepository) {
    return Preconditions.checkNotNull(instance.provideGetUserInfo(configRepository, userRepository, userInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
