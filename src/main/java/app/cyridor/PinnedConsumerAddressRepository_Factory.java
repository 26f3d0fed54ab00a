package app.cyridor;

import app.cache.pinned.CyriDorRepository;
import app.cyridor.mapper.CyriDorMapper;
import coroutines.CoroutineContexts;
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
public final class PinnedConsumerAddressRepository_Factory implements Factory<PinnedConsumerAddressRepository> {
  private final Provider<CyriDorMapper> pinnedConsumerAddressMapperProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CyriDorRepository> pinnedConsumerAddressDaoProvider;

  public PinnedConsumerAddressRepository_Factory(
      Provider<CyriDorMapper> pinnedConsumerAddressMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CyriDorRepository> pinnedConsumerAddressDaoProvider) {
    this.pinnedConsumerAddressMapperProvider = pinnedConsumerAddressMapperProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.pinnedConsumerAddressDaoProvider = pinnedConsumerAddressDaoProvider;
  }

  @Override
  public PinnedConsumerAddressRepository get() {
    return newInstance(pinnedConsumerAddressMapperProvider.get(), coroutineContextsProvider.get(), pinnedConsumerAddressDaoProvider.get());
  }

  public static PinnedConsumerAddressRepository_Factory create(
      Provider<CyriDorMapper> pinnedConsumerAddressMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CyriDorRepository> pinnedConsumerAddressDaoProvider) {
    return new PinnedConsumerAddressRepository_Factory(pinnedConsumerAddressMapperProvider, coroutineContextsProvider, pinnedConsumerAddressDaoProvider);
  }

  public static PinnedConsumerAddressRepository newInstance(
      CyriDorMapper pinnedConsumerAddressMapper, CoroutineContexts coroutineContexts,
      CyriDorRepository pinnedConsumerAddressDao) {
    return new PinnedConsumerAddressRepository(pinnedConsumerAddressMapper, coroutineContexts, pinnedConsumerAddressDao);
  }
}
