package app.checkout3;

import android.app.Activity;
import app.paypal.checkout.PayPalPaymentsFacade;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class CheckoutModule_ProvidePayPalPaymentsFacadeFactory implements Factory<PayPalPaymentsFacade> {
  private final Provider<Activity> activityProvider;

  public CheckoutModule_ProvidePayPalPaymentsFacadeFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PayPalPaymentsFacade get() {
    return providePayPalPaymentsFacade(activityProvider.get());
  }

  public static CheckoutModule_ProvidePayPalPaymentsFacadeFactory create(
      Provider<Activity> activityProvider) {
    return new CheckoutModule_ProvidePayPalPaymentsFacadeFactory(activityProvider);
  }

  public static PayPalPaymentsFacade providePayPalPaymentsFacade(Activity activity) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePayPalPaymentsFacade(activity));
  }
}
