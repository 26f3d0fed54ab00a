package app.checkout3;

import android.app.Activity;
import app.payment.tracking.OrderCountData;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import persistence.KeyValuePersistence;

@ScopeMetadata("app.checkout3.CheckoutScope")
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
public final class CheckoutModule_ProvideCheckoutDataPersistenceFactory implements Factory<KeyValuePersistence<OrderCountData>> {
  private final Provider<Activity> activityProvider;

  public CheckoutModule_ProvideCheckoutDataPersistenceFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyValuePersistence<OrderCountData> get() {
    return provideCheckoutDataPersistence(activityProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutDataPersistenceFactory create(
      Provider<Activity> activityProvider) {
    return new CheckoutModule_ProvideCheckoutDataPersistenceFactory(activityProvider);
  }

  public static KeyValuePersistence<OrderCountData> provideCheckoutDataPersistence(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutDataPersistence(activity));
  }
}
