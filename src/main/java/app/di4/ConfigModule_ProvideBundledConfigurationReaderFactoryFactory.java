package app.di4;

import android.app.Application;
import app.client.config.ConfigSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class ConfigModule_ProvideBundledConfigurationReaderFactoryFactory implements Factory<ConfigSource> {
  private final Provider<Application> applicationProvider;

  public ConfigModule_ProvideBundledConfigurationReaderFactoryFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfigSource get() {
    return provideBundledConfigurationReaderFactory(applicationProvider.get());
  }

  public static ConfigModule_ProvideBundledConfigurationReaderFactoryFactory create(
      Provider<Application> applicationProvider) {
    return new ConfigModule_ProvideBundledConfigurationReaderFactoryFactory(applicationProvider);
  }

  public static ConfigSource provideBundledConfigurationReaderFactory(Application application) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideBundledConfigurationReaderFactory(application));
  }
}
