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
public final class LeaveNoteLabel_Factory implements Factory<LeaveNoteLabel> {
  private final Provider<CountryCode> countryCodeProvider;

  public LeaveNoteLabel_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public LeaveNoteLabel get() {
    return newInstance(countryCodeProvider.get());
  }

  public static LeaveNoteLabel_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new LeaveNoteLabel_Factory(countryCodeProvider);
  }

  public static LeaveNoteLabel newInstance(CountryCode countryCode) {
    return new LeaveNoteLabel(countryCode);
  }
}
