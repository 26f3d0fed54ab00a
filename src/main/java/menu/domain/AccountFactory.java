/*
 * Dagger factory that creates a CreateGroupBasketUseCase from a BasketRepository, a BasketStore, a
 * BasketMenuMatcher and a String. It resolves all four providers on each get() and passes them in
 * that order. create only wraps the providers, and newInstance takes resolved values.
 */
package menu.domain;

import app.basket4.BasketRepository;
import app.basket4.BasketStore;

import dagger.internal.Factory;

import app.grocery.viewmodel.BasketMenuMatcher;

import javax.inject.Provider;

public final class AccountFactory implements Factory<CreateGroupBasketUseCase> {

  private final Provider<BasketRepository> handleProvider;

  private final Provider<BasketStore> storeProvider;

  private final Provider<BasketMenuMatcher> localeProvider;

  /**
   * Supplies the String passed last to the use case; a null from it is forwarded unchecked.
   */
  private final Provider<String> nameProvider;

  public AccountFactory(
      Provider<BasketRepository> handleProvider,
      Provider<BasketStore> storeProvider,
      Provider<BasketMenuMatcher> localeProvider,
      Provider<String> nameProvider) {
    this.handleProvider = handleProvider;
    this.storeProvider = storeProvider;
    this.localeProvider = localeProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public CreateGroupBasketUseCase get() {
    // A new use case is constructed on each call, and this factory caches nothing between calls.
    return newInstance(handleProvider.get(), storeProvider.get(), localeProvider.get(), nameProvider.get());
  }

  public static AccountFactory create(
      Provider<BasketRepository> handleProvider,
      Provider<BasketStore> storeProvider,
      Provider<BasketMenuMatcher> localeProvider,
      Provider<String> nameProvider) {
    return new AccountFactory(handleProvider, storeProvider, localeProvider, nameProvider);
  }

  public static CreateGroupBasketUseCase newInstance(BasketRepository handle, BasketStore store,
      BasketMenuMatcher locale, String name) {
    return new CreateGroupBasketUseCase(handle, store, locale, name);
  }
}
