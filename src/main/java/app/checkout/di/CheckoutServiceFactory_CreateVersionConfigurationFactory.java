package app.checkout.di;

import config.AppInfo;
import config.VersionConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CheckoutServiceFactory_CreateVersionConfigurationFactory implements Factory<VersionConfiguration> {
  private final Provider<AppInfo> appInfoProvider;

  public CheckoutServiceFactory_CreateVersionConfigurationFactory(
      Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public VersionConfiguration get() {
    return createVersionConfiguration(appInfoProvider.get());
  }

  public static CheckoutServiceFactory_CreateVersionConfigurationFactory create(
      Provider<AppInfo> appInfoProvider) {
    return new CheckoutServiceFactory_CreateVersionConfigurationFactory(appInfoProvider);
  }

  public static VersionConfiguration createVersionConfiguration(AppInfo appInfo) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createVersionConfiguration(appInfo));
  }
}
