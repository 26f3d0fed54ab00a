package app.di4;

import account.store.AccessTokenKeys;
import account.store.RefreshTokenKeys;
import account.store.TokenKeys;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class AccountModule_ProvideAccountKeysFactory implements Factory<TokenKeys> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AccessTokenKeys> authTokenKeyNameCountryConfigProvider;

  private final Provider<RefreshTokenKeys> refreshTokenKeyNameCountryConfigProvider;

  public AccountModule_ProvideAccountKeysFactory(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AccessTokenKeys> authTokenKeyNameCountryConfigProvider,
      Provider<RefreshTokenKeys> refreshTokenKeyNameCountryConfigProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.authTokenKeyNameCountryConfigProvider = authTokenKeyNameCountryConfigProvider;
    this.refreshTokenKeyNameCountryConfigProvider = refreshTokenKeyNameCountryConfigProvider;
  }

  @Override
  public TokenKeys get() {
    return provideAccountKeys(appInfoProvider.get(), countryCodeProvider.get(), authTokenKeyNameCountryConfigProvider.get(), refreshTokenKeyNameCountryConfigProvider.get());
  }

  public static AccountModule_ProvideAccountKeysFactory create(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AccessTokenKeys> authTokenKeyNameCountryConfigProvider,
      Provider<RefreshTokenKeys> refreshTokenKeyNameCountryConfigProvider) {
    return new AccountModule_ProvideAccountKeysFactory(appInfoProvider, countryCodeProvider, authTokenKeyNameCountryConfigProvider, refreshTokenKeyNameCountryConfigProvider);
  }

  public static TokenKeys provideAccountKeys(AppInfo appInfo, CountryCode countryCode,
      AccessTokenKeys authTokenKeyNameCountryConfig,
      RefreshTokenKeys refreshTokenKeyNameCountryConfig) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountKeys(appInfo, countryCode, authTokenKeyNameCountryConfig, refreshTokenKeyNameCountryConfig));
  }
}
