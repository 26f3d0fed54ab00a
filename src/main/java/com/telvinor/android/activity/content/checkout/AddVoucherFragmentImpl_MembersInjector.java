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
public final class AddVoucherFragmentImpl_MembersInjector implements MembersInjector<AddVoucherFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddVoucherFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddVoucherFragmentImpl> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddVoucherFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddVoucherFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl.factory")
  public static void injectFactory(AddVoucherFragmentImpl instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
