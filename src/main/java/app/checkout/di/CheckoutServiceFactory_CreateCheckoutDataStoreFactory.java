package app.checkout.di;

import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CheckoutServiceFactory_CreateCheckoutDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Application> applicationProvider;

  public CheckoutServiceFactory_CreateCheckoutDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return createCheckoutDataStore(applicationProvider.get());
  }

  public static CheckoutServiceFactory_CreateCheckoutDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new CheckoutServiceFactory_CreateCheckoutDataStoreFactory(applicationProvider);
  }

  public static DataStore<Preferences> createCheckoutDataStore(Application application) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createCheckoutDataStore(application));
  }
}
