package app.analytics.context;

import app.menu.analytics.ContextDiscoveryMapper;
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
public final class DiscoveryComponentContextMapper_Factory implements Factory<DiscoveryComponentContextMapper> {
  private final Provider<ContextDiscoveryMapper> discoveryComponentMapperProvider;

  public DiscoveryComponentContextMapper_Factory(
      Provider<ContextDiscoveryMapper> discoveryComponentMapperProvider) {
    this.discoveryComponentMapperProvider = discoveryComponentMapperProvider;
  }

  @Override
  public DiscoveryComponentContextMapper get() {
    return newInstance(discoveryComponentMapperProvider.get());
  }

  public static DiscoveryComponentContextMapper_Factory create(
      Provider<ContextDiscoveryMapper> discoveryComponentMapperProvider) {
    return new DiscoveryComponentContextMapper_Factory(discoveryComponentMapperProvider);
  }

  public static DiscoveryComponentContextMapper newInstance(
      ContextDiscoveryMapper discoveryComponentMapper) {
    return new DiscoveryComponentContextMapper(discoveryComponentMapper);
  }
}
