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
public final class LeaveNoteKitchenLabel_Factory implements Factory<LeaveNoteKitchenLabel> {
  private final Provider<CountryCode> countryCodeProvider;

  public LeaveNoteKitchenLabel_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public LeaveNoteKitchenLabel get() {
    return newInstance(countryCodeProvider.get());
  }

  public static LeaveNoteKitchenLabel_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new LeaveNoteKitchenLabel_Factory(countryCodeProvider);
  }

  public static LeaveNoteKitchenLabel newInstance(CountryCode countryCode) {
    return new LeaveNoteKitchenLabel(countryCode);
  }
}
