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
public final class VoucherDetailsFragmentImpl_MembersInjector implements MembersInjector<VoucherDetailsFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VoucherDetailsFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VoucherDetailsFragmentImpl> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VoucherDetailsFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VoucherDetailsFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl.factory")
  public static void injectFactory(VoucherDetailsFragmentImpl instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
