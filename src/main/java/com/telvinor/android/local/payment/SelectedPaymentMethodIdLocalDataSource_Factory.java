package com.telvinor.android.local.payment;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.telvinor.android.local.datastore.DataStoreQualifier")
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
public final class SelectedPaymentMethodIdLocalDataSource_Factory implements Factory<SelectedPaymentMethodIdLocalDataSource> {
  private final Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider;

  public SelectedPaymentMethodIdLocalDataSource_Factory(
      Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider) {
    this.selectedPaymentMethodDataStoreProvider = selectedPaymentMethodDataStoreProvider;
  }

  @Override
  public SelectedPaymentMethodIdLocalDataSource get() {
    return newInstance(selectedPaymentMethodDataStoreProvider.get());
  }

  public static SelectedPaymentMethodIdLocalDataSource_Factory create(
      Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider) {
    return new SelectedPaymentMethodIdLocalDataSource_Factory(selectedPaymentMethodDataStoreProvider);
  }

  public static SelectedPaymentMethodIdLocalDataSource newInstance(
      DataStore<Preferences> selectedPaymentMethodDataStore) {
    return new SelectedPaymentMethodIdLocalDataSource(selectedPaymentMethodDataStore);
  }
}
