package app.di4;

import app.feature.FeatureToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("app.di4.SessionIdInterceptorFeatureFlagQualifier")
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
public final class NetworkModule_ProvideSessionIdInterceptorFeatureFactory implements Factory<FeatureToggle> {
  private final NetworkModule module;

  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public NetworkModule_ProvideSessionIdInterceptorFeatureFactory(NetworkModule module,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeatureToggle get() {
    return provideSessionIdInterceptorFeature(module, factoryProvider.get());
  }

  public static NetworkModule_ProvideSessionIdInterceptorFeatureFactory create(NetworkModule module,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new NetworkModule_ProvideSessionIdInterceptorFeatureFactory(module, factoryProvider);
  }

  public static FeatureToggle provideSessionIdInterceptorFeature(NetworkModule instance,
      FeatureToggle.FeatureFlagFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionIdInterceptorFeature(factory));
  }
}
