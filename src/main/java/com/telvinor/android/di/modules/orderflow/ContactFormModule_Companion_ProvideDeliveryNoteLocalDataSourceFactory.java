package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory implements Factory<DeliveryNoteLocalDataSource> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(
      Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeliveryNoteLocalDataSource get() {
    return provideDeliveryNoteLocalDataSource(databaseProvider.get());
  }

  public static ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(databaseProvider);
  }

  public static DeliveryNoteLocalDataSource provideDeliveryNoteLocalDataSource(
      ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(ContactFormModule.Companion.provideDeliveryNoteLocalDataSource(database));
  }
}
