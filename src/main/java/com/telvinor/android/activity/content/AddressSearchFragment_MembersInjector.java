package com.telvinor.android.activity.content;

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
public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.AddressSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(AddressSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
