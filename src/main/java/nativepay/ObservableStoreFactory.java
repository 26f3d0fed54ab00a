/*
 * Builds a TransactionEventFactory from a KeyValuePersistence holding OrderCountData. get()
 * resolves the persistence from its provider and hands it to the static provideComponent, which
 * delegates to CheckoutComponents.INSTANCE and turns a null result into a NullPointerException.
 */
package nativepay;

import app.payment.tracking.OrderCountData;
import app.payment.tracking.TransactionEventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import persistence.KeyValuePersistence;
import javax.inject.Provider;

public final class ObservableStoreFactory implements Factory<TransactionEventFactory> {
  private final Provider<KeyValuePersistence<OrderCountData>> observableStore;

  public ObservableStoreFactory(Provider<KeyValuePersistence<OrderCountData>> observableStore) {
    this.observableStore = observableStore;
  }

  @Override
  public TransactionEventFactory get() {
    return provideComponent(observableStore.get());
  }

  public static ObservableStoreFactory create(
      Provider<KeyValuePersistence<OrderCountData>> observableStore) {
    return new ObservableStoreFactory(observableStore);
  }

  public static TransactionEventFactory provideComponent(
      KeyValuePersistence<OrderCountData> observableStore) {
    // PaymentProviderFactory takes a TransactionEventFactory, the type returned here, as the first
    // input of a PurchaseTracker.
    return Preconditions.checkNotNull(CheckoutComponents.INSTANCE.createTransactionEventFactory(observableStore));
  }
}
