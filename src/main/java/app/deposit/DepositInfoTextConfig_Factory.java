package app.deposit;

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
public final class DepositInfoTextConfig_Factory implements Factory<DepositInfoTextConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public DepositInfoTextConfig_Factory(Provider<Context> contextProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.contextProvider = contextProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public DepositInfoTextConfig get() {
    return newInstance(contextProvider.get(), countryCodeProvider.get());
  }

  public static DepositInfoTextConfig_Factory create(Provider<Context> contextProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new DepositInfoTextConfig_Factory(contextProvider, countryCodeProvider);
  }

  public static DepositInfoTextConfig newInstance(Context context, CountryCode countryCode) {
    return new DepositInfoTextConfig(context, countryCode);
  }
}
