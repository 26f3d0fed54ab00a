/*
 * Dagger factory that builds a GetRestaurantInfoUseCase from a RestaurantInfoRepository. get()
 * resolves the provider each time and constructs a new use case, while create defers all
 * resolution until get() is called.
 */
package menu.domain;

import app.basket4.RestaurantInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuFactory implements Factory<GetRestaurantInfoUseCase> {

  private final Provider<RestaurantInfoRepository> provider;

  public MenuFactory(Provider<RestaurantInfoRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetRestaurantInfoUseCase get() {
    return newInstance(provider.get());
  }

  public static MenuFactory create(Provider<RestaurantInfoRepository> provider) {
    return new MenuFactory(provider);
  }

  public static GetRestaurantInfoUseCase newInstance(RestaurantInfoRepository repository) {
    return new GetRestaurantInfoUseCase(repository);
  }
}
