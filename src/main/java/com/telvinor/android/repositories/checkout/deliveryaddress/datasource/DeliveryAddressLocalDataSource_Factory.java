package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class DeliveryAddressLocalDataSource_Factory implements Factory<DeliveryAddressLocalDataSource> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public DeliveryAddressLocalDataSource_Factory(Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeliveryAddressLocalDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static DeliveryAddressLocalDataSource_Factory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new DeliveryAddressLocalDataSource_Factory(databaseProvider);
  }

  public static DeliveryAddressLocalDataSource newInstance(ApplicationDatabase database) {
    return new DeliveryAddressLocalDataSource(database);
  }
}
