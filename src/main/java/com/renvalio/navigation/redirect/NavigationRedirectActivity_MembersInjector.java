package com.renvalio.navigation.redirect;

import app.navigation.DestinationRouter;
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
public final class NavigationRedirectActivity_MembersInjector implements MembersInjector<NavigationRedirectActivity> {
  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NavigationRedirectActivity_MembersInjector(Provider<DestinationRouter> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NavigationRedirectActivity> create(
      Provider<DestinationRouter> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NavigationRedirectActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NavigationRedirectActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.navigation.redirect.NavigationRedirectActivity.navigator")
  public static void injectNavigator(NavigationRedirectActivity instance,
      DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.navigation.redirect.NavigationRedirectActivity.viewModelFactory")
  public static void injectViewModelFactory(NavigationRedirectActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
