package com.renvalio.reorder;

import app.navigation.DestinationRouter;
import app.reorder5.ReorderPresenter;
import app.viewmodel.ViewModelFactory;
import config.CountryCode;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import environment.Environment;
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
public final class ReorderActivity_MembersInjector implements MembersInjector<ReorderActivity> {
  private final Provider<ReorderPresenter> binderProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CountryCode> analyticsProvider;

  private final Provider<Environment> featureFlagsProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  public ReorderActivity_MembersInjector(Provider<ReorderPresenter> binderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CountryCode> analyticsProvider,
      Provider<Environment> featureFlagsProvider, Provider<DestinationRouter> navigatorProvider) {
    this.binderProvider = binderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ReorderActivity> create(Provider<ReorderPresenter> binderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CountryCode> analyticsProvider,
      Provider<Environment> featureFlagsProvider, Provider<DestinationRouter> navigatorProvider) {
    return new ReorderActivity_MembersInjector(binderProvider, viewModelFactoryProvider, analyticsProvider, featureFlagsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ReorderActivity instance) {
    injectBinder(instance, binderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.binder")
  public static void injectBinder(ReorderActivity instance, ReorderPresenter binder) {
    instance.binder = binder;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.viewModelFactory")
  public static void injectViewModelFactory(ReorderActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.analytics")
  public static void injectAnalytics(ReorderActivity instance, CountryCode analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.featureFlags")
  public static void injectFeatureFlags(ReorderActivity instance, Environment featureFlags) {
    instance.featureFlags = featureFlags;
  }

  @InjectedFieldSignature("com.renvalio.reorder.ReorderActivity.navigator")
  public static void injectNavigator(ReorderActivity instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }
}
