package migration;

import android.content.Context;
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
public final class LegacyTakeawayGuestProvider_Factory implements Factory<LegacyTakeawayGuestProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public LegacyTakeawayGuestProvider_Factory(Provider<Context> contextProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.contextProvider = contextProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public LegacyTakeawayGuestProvider get() {
    return newInstance(contextProvider.get(), countryCodeProvider.get());
  }

  public static LegacyTakeawayGuestProvider_Factory create(Provider<Context> contextProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new LegacyTakeawayGuestProvider_Factory(contextProvider, countryCodeProvider);
  }

  public static LegacyTakeawayGuestProvider newInstance(Context context, CountryCode countryCode) {
    return new LegacyTakeawayGuestProvider(context, countryCode);
  }
}
