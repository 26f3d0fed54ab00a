package app.zallefen;

import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.basket4.RestaurantInfoRepository;
import basket2.BasketStateHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory that builds a new ZalleFenRepository on every get() call; it holds no
 * cached instance, so scoping is up to whoever wraps it.
 */
public final class SearchOverlayProvider implements Factory<ZalleFenRepository> {
  private final Provider<BasketRepository> firstProvider;
  private final Provider<RestaurantInfoRepository> secondProvider;
  private final Provider<BasketStateHolder> thirdProvider;
  private final Provider<BasketStore> fourthProvider;

  public SearchOverlayProvider(final Provider<BasketRepository> firstProvider, final Provider<RestaurantInfoRepository> secondProvider, final Provider<BasketStateHolder> thirdProvider, final Provider<BasketStore> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public ZalleFenRepository get() {
    // Each provider is resolved once per call, in constructor order, so a scoped provider gives a
    // shared dependency and an unscoped one a fresh instance.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static SearchOverlayProvider create(final Provider<BasketRepository> firstProvider, final Provider<RestaurantInfoRepository> secondProvider, final Provider<BasketStateHolder> thirdProvider, final Provider<BasketStore> fourthProvider) {
    return new SearchOverlayProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; argument order must match the
   * ZalleFenRepository constructor.
   */
  public static ZalleFenRepository provideInstance(final BasketRepository first, final RestaurantInfoRepository second, final BasketStateHolder third, final BasketStore fourth) {
    return new ZalleFenRepository(first, second, third, fourth);
  }
}
