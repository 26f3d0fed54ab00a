package app.debug.settings;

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
public final class DebugModule_TokenKeysFactory implements Factory<TokenKeys> {
  private final Provider<AppInfo> arg0Provider;

  private final Provider<CountryCode> arg1Provider;

  private final Provider<AccessTokenKeys> arg2Provider;

  private final Provider<RefreshTokenKeys> arg3Provider;

  public DebugModule_TokenKeysFactory(Provider<AppInfo> arg0Provider,
      Provider<CountryCode> arg1Provider, Provider<AccessTokenKeys> arg2Provider,
      Provider<RefreshTokenKeys> arg3Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  @Override
  public TokenKeys get() {
    return tokenKeys(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }

  public static DebugModule_TokenKeysFactory create(Provider<AppInfo> arg0Provider,
      Provider<CountryCode> arg1Provider, Provider<AccessTokenKeys> arg2Provider,
      Provider<RefreshTokenKeys> arg3Provider) {
    return new DebugModule_TokenKeysFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  public static TokenKeys tokenKeys(AppInfo arg0, CountryCode arg1, AccessTokenKeys arg2,
      RefreshTokenKeys arg3) {
    return Preconditions.checkNotNullFromProvides(DebugModule.tokenKeys(arg0, arg1, arg2, arg3));
  }
}
