package com.telvinor.android.bff.common.datasource;

import com.telvinor.android.bff.common.authenticators.TokenApiMapper;
import com.telvinor.android.bff.token.service.TokenExchangeService;
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences;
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
public final class JwtDataSourceImpl_Factory implements Factory<JwtDataSourceImpl> {
  private final Provider<TokenExchangeService> tokenExchangeServiceProvider;

  private final Provider<TokenApiMapper> tokenApiMapperProvider;

  private final Provider<UserInfoPreferences> userInfoPreferencesProvider;

  public JwtDataSourceImpl_Factory(Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<TokenApiMapper> tokenApiMapperProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    this.tokenExchangeServiceProvider = tokenExchangeServiceProvider;
    this.tokenApiMapperProvider = tokenApiMapperProvider;
    this.userInfoPreferencesProvider = userInfoPreferencesProvider;
  }

  @Override
  public JwtDataSourceImpl get() {
    return newInstance(tokenExchangeServiceProvider.get(), tokenApiMapperProvider.get(), userInfoPreferencesProvider.get());
  }

  public static JwtDataSourceImpl_Factory create(
      Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<TokenApiMapper> tokenApiMapperProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    return new JwtDataSourceImpl_Factory(tokenExchangeServiceProvider, tokenApiMapperProvider, userInfoPreferencesProvider);
  }

  public static JwtDataSourceImpl newInstance(TokenExchangeService tokenExchangeService,
      TokenApiMapper tokenApiMapper, UserInfoPreferences userInfoPreferences) {
    return new JwtDataSourceImpl(tokenExchangeService, tokenApiMapper, userInfoPreferences);
  }
}
