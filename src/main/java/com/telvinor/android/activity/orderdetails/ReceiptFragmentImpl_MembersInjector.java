package com.telvinor.android.activity.orderdetails;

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
public final class ReceiptFragmentImpl_MembersInjector implements MembersInjector<ReceiptFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReceiptFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReceiptFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReceiptFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceiptFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl.viewModelFactory")
  public static void injectViewModelFactory(ReceiptFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
