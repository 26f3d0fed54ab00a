package checkout.logging;

import config.VersionConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class CheckoutLogger_Factory implements Factory<CheckoutLogger> {
  private final Provider<Kirk> kirkProvider;

  private final Provider<VersionConfiguration> logVersionConfigurationProvider;

  public CheckoutLogger_Factory(Provider<Kirk> kirkProvider,
      Provider<VersionConfiguration> logVersionConfigurationProvider) {
    this.kirkProvider = kirkProvider;
    this.logVersionConfigurationProvider = logVersionConfigurationProvider;
  }

  @Override
  public CheckoutLogger get() {
    return newInstance(kirkProvider.get(), logVersionConfigurationProvider.get());
  }

  public static CheckoutLogger_Factory create(Provider<Kirk> kirkProvider,
      Provider<VersionConfiguration> logVersionConfigurationProvider) {
    return new CheckoutLogger_Factory(kirkProvider, logVersionConfigurationProvider);
  }

  public static CheckoutLogger newInstance(Kirk kirk,
      VersionConfiguration logVersionConfiguration) {
    return new CheckoutLogger(kirk, logVersionConfiguration);
  }
}
