package app.userlocation;

import android.content.Context;
import app.factory.NonCachedLocationFlagProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import location.info.LocationLogger;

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
public final class AndroidLocationWrapper_Factory implements Factory<AndroidLocationWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationLogger> locationLoggerProvider;

  private final Provider<NonCachedLocationFlagProvider> locationNonCachedProviderFeatureProvider;

  public AndroidLocationWrapper_Factory(Provider<Context> contextProvider,
      Provider<LocationLogger> locationLoggerProvider,
      Provider<NonCachedLocationFlagProvider> locationNonCachedProviderFeatureProvider) {
    this.contextProvider = contextProvider;
    this.locationLoggerProvider = locationLoggerProvider;
    this.locationNonCachedProviderFeatureProvider = locationNonCachedProviderFeatureProvider;
  }

  @Override
  public AndroidLocationWrapper get() {
    return newInstance(contextProvider.get(), locationLoggerProvider.get(), locationNonCachedProviderFeatureProvider.get());
  }

  public static AndroidLocationWrapper_Factory create(Provider<Context> contextProvider,
      Provider<LocationLogger> locationLoggerProvider,
      Provider<NonCachedLocationFlagProvider> locationNonCachedProviderFeatureProvider) {
    return new AndroidLocationWrapper_Factory(contextProvider, locationLoggerProvider, locationNonCachedProviderFeatureProvider);
  }

  public static AndroidLocationWrapper newInstance(Context context, LocationLogger locationLogger,
      NonCachedLocationFlagProvider locationNonCachedProviderFeature) {
    return new AndroidLocationWrapper(context, locationLogger, locationNonCachedProviderFeature);
  }
}
