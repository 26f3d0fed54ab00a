package app.variant;

import config.AppConfiguration;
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
public final class BrandNameResourcePicker_Factory implements Factory<BrandNameResourcePicker> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public BrandNameResourcePicker_Factory(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public BrandNameResourcePicker get() {
    return newInstance(appConfigurationProvider.get());
  }

  public static BrandNameResourcePicker_Factory create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new BrandNameResourcePicker_Factory(appConfigurationProvider);
  }

  public static BrandNameResourcePicker newInstance(AppConfiguration appConfiguration) {
    return new BrandNameResourcePicker(appConfiguration);
  }
}
