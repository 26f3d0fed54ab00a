package address.format;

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
public final class TippingInfoSubtitle_Factory implements Factory<TippingInfoSubtitle> {
  private final Provider<CountryCode> countryCodeProvider;

  public TippingInfoSubtitle_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public TippingInfoSubtitle get() {
    return newInstance(countryCodeProvider.get());
  }

  public static TippingInfoSubtitle_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new TippingInfoSubtitle_Factory(countryCodeProvider);
  }

  public static TippingInfoSubtitle newInstance(CountryCode countryCode) {
    return new TippingInfoSubtitle(countryCode);
  }
}
