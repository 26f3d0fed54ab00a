package app.di4;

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
public final class BootstrapModule_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private final BootstrapModule module;

  private final Provider<Application> applicationProvider;

  public BootstrapModule_ProvidePaymentsClientFactory(BootstrapModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentsClient get() {
    return providePaymentsClient(module, applicationProvider.get());
  }

  public static BootstrapModule_ProvidePaymentsClientFactory create(BootstrapModule module,
      Provider<Application> applicationProvider) {
    return new BootstrapModule_ProvidePaymentsClientFactory(module, applicationProvider);
  }

  public static PaymentsClient providePaymentsClient(BootstrapModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsClient(application));
  }
}
