package app.orders.mapper2;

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
public final class StatusMapper_Factory implements Factory<StatusMapper> {
  private final Provider<StatusInfoMapper> statusInfoMapperProvider;

  public StatusMapper_Factory(Provider<StatusInfoMapper> statusInfoMapperProvider) {
    this.statusInfoMapperProvider = statusInfoMapperProvider;
  }

  @Override
  public StatusMapper get() {
    return newInstance(statusInfoMapperProvider.get());
  }

  public static StatusMapper_Factory create(Provider<StatusInfoMapper> statusInfoMapperProvider) {
    return new StatusMapper_Factory(statusInfoMapperProvider);
  }

  public static StatusMapper newInstance(StatusInfoMapper statusInfoMapper) {
    return new StatusMapper(statusInfoMapper);
  }
}
