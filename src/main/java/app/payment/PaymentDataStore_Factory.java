package app.payment;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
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
public final class PaymentDataStore_Factory implements Factory<PaymentDataStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PaymentDataStore_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PaymentDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PaymentDataStore_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PaymentDataStore_Factory(dataStoreProvider);
  }

  public static PaymentDataStore newInstance(DataStore<Preferences> dataStore) {
    return new PaymentDataStore(dataStore);
  }
}
