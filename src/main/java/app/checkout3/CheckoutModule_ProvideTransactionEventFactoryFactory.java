package app.checkout3;

import app.payment.tracking.OrderCountData;
import app.payment.tracking.TransactionEventFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import persistence.KeyValuePersistence;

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
public final class CheckoutModule_ProvideTransactionEventFactoryFactory implements Factory<TransactionEventFactory> {
  private final Provider<KeyValuePersistence<OrderCountData>> keyValuePersistenceHelperProvider;

  public CheckoutModule_ProvideTransactionEventFactoryFactory(
      Provider<KeyValuePersistence<OrderCountData>> keyValuePersistenceHelperProvider) {
    this.keyValuePersistenceHelperProvider = keyValuePersistenceHelperProvider;
  }

  @Override
  public TransactionEventFactory get() {
    return provideTransactionEventFactory(keyValuePersistenceHelperProvider.get());
  }

  public static CheckoutModule_ProvideTransactionEventFactoryFactory create(
      Provider<KeyValuePersistence<OrderCountData>> keyValuePersistenceHelperProvider) {
    return new CheckoutModule_ProvideTransactionEventFactoryFactory(keyValuePersistenceHelperProvider);
  }

  public static TransactionEventFactory provideTransactionEventFactory(
      KeyValuePersistence<OrderCountData> keyValuePersistenceHelper) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideTransactionEventFactory(keyValuePersistenceHelper));
  }
}
