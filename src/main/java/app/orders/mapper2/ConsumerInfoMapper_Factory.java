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
public final class ConsumerInfoMapper_Factory implements Factory<ConsumerInfoMapper> {
  private final Provider<AddressInfoMapper> addressInfoMapperProvider;

  public ConsumerInfoMapper_Factory(Provider<AddressInfoMapper> addressInfoMapperProvider) {
    this.addressInfoMapperProvider = addressInfoMapperProvider;
  }

  @Override
  public ConsumerInfoMapper get() {
    return newInstance(addressInfoMapperProvider.get());
  }

  public static ConsumerInfoMapper_Factory create(
      Provider<AddressInfoMapper> addressInfoMapperProvider) {
    return new ConsumerInfoMapper_Factory(addressInfoMapperProvider);
  }

  public static ConsumerInfoMapper newInstance(AddressInfoMapper addressInfoMapper) {
    return new ConsumerInfoMapper(addressInfoMapper);
  }
}
