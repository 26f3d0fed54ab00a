package app.checkout3;

import android.app.Application;
import com.google.android.gms.wallet.PaymentsClient;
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
public final class CheckoutModule_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private final Provider<Application> applicationProvider;

  public CheckoutModule_ProvidePaymentsClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentsClient get() {
    return providePaymentsClient(applicationProvider.get());
  }

  public static CheckoutModule_ProvidePaymentsClientFactory create(
      Provider<Application> applicationProvider) {
    return new CheckoutModule_ProvidePaymentsClientFactory(applicationProvider);
  }

  public static PaymentsClient providePaymentsClient(Application application) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePaymentsClient(application));
  }
}
