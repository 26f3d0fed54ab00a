package com.telvinor.android.bff.common.authenticators;

import com.telvinor.android.bff.token.service.TokenExchangeService;
import com.telvinor.android.bff.token.service.TokenRefreshService;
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
public final class JwtAuthenticator_Factory implements Factory<JwtAuthenticator> {
  private final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  private final Provider<TokenExchangeService> tokenExchangeServiceProvider;

  private final Provider<UserInfoPreferences> userInfoPreferencesProvider;

  public JwtAuthenticator_Factory(Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.tokenExchangeServiceProvider = tokenExchangeServiceProvider;
    this.userInfoPreferencesProvider = userInfoPreferencesProvider;
  }

  @Override
  public JwtAuthenticator get() {
    return newInstance(tokenRefreshServiceProvider.get(), tokenExchangeServiceProvider.get(), userInfoPreferencesProvider.get());
  }

  public static JwtAuthenticator_Factory create(
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    return new JwtAuthenticator_Factory(tokenRefreshServiceProvider, tokenExchangeServiceProvider, userInfoPreferencesProvider);
  }

  public static JwtAuthenticator newInstance(TokenRefreshService tokenRefreshService,
      TokenExchangeService tokenExchangeService, UserInfoPreferences userInfoPreferences) {
    return new JwtAuthenticator(tokenRefreshService, tokenExchangeService, userInfoPreferences);
  }
}
