package menu.format;

import app.menu.flags.MenuDisplayNetVolumeFlag;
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
public final class NetVolumeFormatter_Factory implements Factory<NetVolumeFormatter> {
  private final Provider<MenuDisplayNetVolumeFlag> netVolumeFeatureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public NetVolumeFormatter_Factory(Provider<MenuDisplayNetVolumeFlag> netVolumeFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.netVolumeFeatureProvider = netVolumeFeatureProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public NetVolumeFormatter get() {
    return newInstance(netVolumeFeatureProvider.get(), countryCodeProvider.get());
  }

  public static NetVolumeFormatter_Factory create(
      Provider<MenuDisplayNetVolumeFlag> netVolumeFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new NetVolumeFormatter_Factory(netVolumeFeatureProvider, countryCodeProvider);
  }

  public static NetVolumeFormatter newInstance(MenuDisplayNetVolumeFlag netVolumeFeature,
      CountryCode countryCode) {
    return new NetVolumeFormatter(netVolumeFeature, countryCode);
  }
}
