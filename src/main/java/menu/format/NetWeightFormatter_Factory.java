package menu.format;

import app.menu.flags.MenuDisplayNetWeightFlag;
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
public final class NetWeightFormatter_Factory implements Factory<NetWeightFormatter> {
  private final Provider<MenuDisplayNetWeightFlag> netWeightFeatureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public NetWeightFormatter_Factory(Provider<MenuDisplayNetWeightFlag> netWeightFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.netWeightFeatureProvider = netWeightFeatureProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public NetWeightFormatter get() {
    return newInstance(netWeightFeatureProvider.get(), countryCodeProvider.get());
  }

  public static NetWeightFormatter_Factory create(
      Provider<MenuDisplayNetWeightFlag> netWeightFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new NetWeightFormatter_Factory(netWeightFeatureProvider, countryCodeProvider);
  }

  public static NetWeightFormatter newInstance(MenuDisplayNetWeightFlag netWeightFeature,
      CountryCode countryCode) {
    return new NetWeightFormatter(netWeightFeature, countryCode);
  }
}
