package app.valvivan;

import app.grocery.viewmodel.BasketMenuMatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.domain.FetchParticipantBasketUseCase;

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
public final class ActiveValviVanDelegate_Factory implements Factory<ActiveValviVanDelegate> {
  private final Provider<BasketMenuMatcher> basketCacheDelegateProvider;

  private final Provider<FetchParticipantBasketUseCase> leaveValviVanBasketProvider;

  public ActiveValviVanDelegate_Factory(Provider<BasketMenuMatcher> basketCacheDelegateProvider,
      Provider<FetchParticipantBasketUseCase> leaveValviVanBasketProvider) {
    this.basketCacheDelegateProvider = basketCacheDelegateProvider;
    this.leaveValviVanBasketProvider = leaveValviVanBasketProvider;
  }

  @Override
  public ActiveValviVanDelegate get() {
    return newInstance(basketCacheDelegateProvider.get(), leaveValviVanBasketProvider.get());
  }

  public static ActiveValviVanDelegate_Factory create(
      Provider<BasketMenuMatcher> basketCacheDelegateProvider,
      Provider<FetchParticipantBasketUseCase> leaveValviVanBasketProvider) {
    return new ActiveValviVanDelegate_Factory(basketCacheDelegateProvider, leaveValviVanBasketProvider);
  }

  public static ActiveValviVanDelegate newInstance(BasketMenuMatcher basketCacheDelegate,
      FetchParticipantBasketUseCase leaveValviVanBasket) {
    return new ActiveValviVanDelegate(basketCacheDelegate, leaveValviVanBasket);
  }
}
