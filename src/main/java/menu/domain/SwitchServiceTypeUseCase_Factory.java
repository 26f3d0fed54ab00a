package menu.domain;

import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.geo.LatLngMapper;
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
public final class SwitchServiceTypeUseCase_Factory implements Factory<SwitchServiceTypeUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<LatLngMapper> geoLocationMapperProvider;

  private final Provider<BasketStore> basketCacheProvider;

  public SwitchServiceTypeUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<LatLngMapper> geoLocationMapperProvider, Provider<BasketStore> basketCacheProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.geoLocationMapperProvider = geoLocationMapperProvider;
    this.basketCacheProvider = basketCacheProvider;
  }

  @Override
  public SwitchServiceTypeUseCase get() {
    return newInstance(basketRepositoryProvider.get(), geoLocationMapperProvider.get(), basketCacheProvider.get());
  }

  public static SwitchServiceTypeUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<LatLngMapper> geoLocationMapperProvider, Provider<BasketStore> basketCacheProvider) {
    return new SwitchServiceTypeUseCase_Factory(basketRepositoryProvider, geoLocationMapperProvider, basketCacheProvider);
  }

  public static SwitchServiceTypeUseCase newInstance(BasketRepository basketRepository,
      LatLngMapper geoLocationMapper, BasketStore basketCache) {
    return new SwitchServiceTypeUseCase(basketRepository, geoLocationMapper, basketCache);
  }
}
