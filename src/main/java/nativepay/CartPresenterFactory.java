/*
 * Supplies a CheckoutSession built from a NativePayViewModel. get() pulls the view model from the
 * stored provider and hands it to the static provideComponent, which delegates construction to
 * CheckoutModules.INSTANCE and rejects a null result.
 */
package nativepay;

import app.checkout5.CheckoutSession;
import checkout.paymentdetails.viewmodel.NativePayViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CheckoutSession> {
  private final Provider<NativePayViewModel> cartStore;

  public CartPresenterFactory(Provider<NativePayViewModel> cartStore) {
    this.cartStore = cartStore;
  }

  @Override
  public CheckoutSession get() {
    return provideComponent(cartStore.get());
  }

  public static CartPresenterFactory create(Provider<NativePayViewModel> cartStore) {
    return new CartPresenterFactory(cartStore);
  }

  public static CheckoutSession provideComponent(NativePayViewModel cartStore) {
    // checkNotNull throws a NullPointerException rather than letting a null session reach the
    // caller.
    return Preconditions.checkNotNull(CheckoutModules.INSTANCE.createCheckoutSession(cartStore));
  }
}
