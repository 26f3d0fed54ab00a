package com.telvinor.android.activity.content.inbox;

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
public final class InboxMessageListFragment_MembersInjector implements MembersInjector<InboxMessageListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxMessageListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.inbox.InboxMessageListFragment.viewModelFactory")
  public static void injectViewModelFactory(InboxMessageListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
