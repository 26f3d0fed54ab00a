package com.renvalio.mainscreen.valrenia.view;

import app.viewmodel.ViewModelFactory;
import com.squareup.picasso.Picasso;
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
public final class ValreNiaDialogFragment_MembersInjector implements MembersInjector<ValreNiaDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  public ValreNiaDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ValreNiaDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    return new ValreNiaDialogFragment_MembersInjector(viewModelFactoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ValreNiaDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.mainscreen.valrenia.view.ValreNiaDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ValreNiaDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.mainscreen.valrenia.view.ValreNiaDialogFragment.picasso")
  public static void injectPicasso(ValreNiaDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
