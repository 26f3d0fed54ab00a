package account.store;

import config.AppInfo;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AccessTokenKeys_Factory implements Factory<AccessTokenKeys> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public AccessTokenKeys_Factory(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AccessTokenKeys get() {
    return newInstance(appInfoProvider.get(), countryCodeProvider.get());
  }

  public static AccessTokenKeys_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new AccessTokenKeys_Factory(appInfoProvider, countryCodeProvider);
  }

  public static AccessTokenKeys newInstance(AppInfo appInfo, CountryCode countryCode) {
    return new AccessTokenKeys(appInfo, countryCode);
  }
}
