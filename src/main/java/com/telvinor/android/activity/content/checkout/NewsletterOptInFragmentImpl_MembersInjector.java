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
public final class NewsletterOptInFragmentImpl_MembersInjector implements MembersInjector<NewsletterOptInFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewsletterOptInFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsletterOptInFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewsletterOptInFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsletterOptInFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl.viewModelFactory")
  public static void injectViewModelFactory(NewsletterOptInFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
