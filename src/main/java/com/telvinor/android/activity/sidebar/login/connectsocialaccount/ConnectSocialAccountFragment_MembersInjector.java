package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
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
public final class ConnectSocialAccountFragment_MembersInjector implements MembersInjector<ConnectSocialAccountFragment> {
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public ConnectSocialAccountFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectSocialAccountFragment> create(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new ConnectSocialAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectSocialAccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(ConnectSocialAccountFragment instance,
      ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
