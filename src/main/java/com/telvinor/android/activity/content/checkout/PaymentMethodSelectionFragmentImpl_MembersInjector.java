package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class PaymentMethodSelectionFragmentImpl_MembersInjector implements MembersInjector<PaymentMethodSelectionFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PaymentMethodSelectionFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentMethodSelectionFragmentImpl> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PaymentMethodSelectionFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodSelectionFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl.factory")
  public static void injectFactory(PaymentMethodSelectionFragmentImpl instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
