package com.renvalio.personaldetails.ui;

import app.viewmodel.ViewModelFactory;
import app.weblinks.BrowserLauncher;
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
public final class PersonalDetailsActivity_MembersInjector implements MembersInjector<PersonalDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BrowserLauncher> launchInDefaultBrowserProvider;

  public PersonalDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launchInDefaultBrowserProvider = launchInDefaultBrowserProvider;
  }

  public static MembersInjector<PersonalDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider) {
    return new PersonalDetailsActivity_MembersInjector(viewModelFactoryProvider, launchInDefaultBrowserProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLaunchInDefaultBrowser(instance, launchInDefaultBrowserProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.personaldetails.ui.PersonalDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(PersonalDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.personaldetails.ui.PersonalDetailsActivity.launchInDefaultBrowser")
  public static void injectLaunchInDefaultBrowser(PersonalDetailsActivity instance,
      BrowserLauncher launchInDefaultBrowser) {
    instance.launchInDefaultBrowser = launchInDefaultBrowser;
  }
}
