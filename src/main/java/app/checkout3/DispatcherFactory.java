/*
 * Dagger factory that turns a KeyValuePersistence of OrderCountData, the type ActivityEntryFactory
 * builds from an Activity, into a TransactionEventFactory through CheckoutModule's
 * provideTransactionEventFactory, and that TransactionEventFactory type is in turn an input of
 * StoreFactory.
 */
package app.checkout3;

import app.payment.tracking.OrderCountData;
import app.payment.tracking.TransactionEventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import persistence.KeyValuePersistence;
import javax.inject.Provider;

public final class DispatcherFactory implements Factory<TransactionEventFactory> {
  private final Provider<KeyValuePersistence<OrderCountData>> entryProvider;

  public DispatcherFactory(Provider<KeyValuePersistence<OrderCountData>> entryProvider) {
    this.entryProvider = entryProvider;
  }

  public static DispatcherFactory create(Provider<KeyValuePersistence<OrderCountData>> entryProvider) {
    return new DispatcherFactory(entryProvider);
  }

  public static TransactionEventFactory provide(KeyValuePersistence<OrderCountData> keyValuePersistence) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideTransactionEventFactory(keyValuePersistence));
  }

  @Override
  public final TransactionEventFactory get() {
    // The persistence is fetched on each call, so each call hands the module whatever instance the
    // provider returns at that moment.
    return provide(entryProvider.get());
  }
}
