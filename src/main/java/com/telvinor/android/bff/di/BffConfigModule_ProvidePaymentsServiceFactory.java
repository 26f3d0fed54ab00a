package com.telvinor.android.bff.di;

import com.telvinor.android.bff.payment.service.PaymentMethodsService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class BffConfigModule_ProvidePaymentsServiceFactory implements Factory<PaymentMethodsService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidePaymentsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMethodsService get() {
    return providePaymentsService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidePaymentsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidePaymentsServiceFactory(retrofitProvider);
  }

  public static PaymentMethodsService providePaymentsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providePaymentsService(retrofit));
  }
}
