package com.renvalio.peldabex;

import app.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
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
public final class PeldaBexActivity_MembersInjector implements MembersInjector<PeldaBexActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PeldaBexActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PeldaBexActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PeldaBexActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PeldaBexActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.peldabex.PeldaBexActivity.viewModelFactory")
  public static void injectViewModelFactory(PeldaBexActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
