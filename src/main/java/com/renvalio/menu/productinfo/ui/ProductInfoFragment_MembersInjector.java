package com.renvalio.menu.productinfo.ui;

import app.feature.DsaContentReportFeature;
import app.navigation.DestinationRouter;
import app.weblinks.BrowserLauncher;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import productinfo3.ProductInfoViewModelFactory;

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
public final class ProductInfoFragment_MembersInjector implements MembersInjector<ProductInfoFragment> {
  private final Provider<ProductInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<DsaContentReportFeature> menuDsaContentReportFeatureProvider;

  private final Provider<BrowserLauncher> launchInDefaultBrowserProvider;

  public ProductInfoFragment_MembersInjector(
      Provider<ProductInfoViewModelFactory> viewModelFactoryProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<DsaContentReportFeature> menuDsaContentReportFeatureProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.menuDsaContentReportFeatureProvider = menuDsaContentReportFeatureProvider;
    this.launchInDefaultBrowserProvider = launchInDefaultBrowserProvider;
  }

  public static MembersInjector<ProductInfoFragment> create(
      Provider<ProductInfoViewModelFactory> viewModelFactoryProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<DsaContentReportFeature> menuDsaContentReportFeatureProvider,
      Provider<BrowserLauncher> launchInDefaultBrowserProvider) {
    return new ProductInfoFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, menuDsaContentReportFeatureProvider, launchInDefaultBrowserProvider);
  }

  @Override
  public void injectMembers(ProductInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMenuDsaContentReportFeature(instance, menuDsaContentReportFeatureProvider.get());
    injectLaunchInDefaultBrowser(instance, launchInDefaultBrowserProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.productinfo.ui.ProductInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductInfoFragment instance,
      ProductInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.productinfo.ui.ProductInfoFragment.navigator")
  public static void injectNavigator(ProductInfoFragment instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.menu.productinfo.ui.ProductInfoFragment.menuDsaContentReportFeature")
  public static void injectMenuDsaContentReportFeature(ProductInfoFragment instance,
      DsaContentReportFeature menuDsaContentReportFeature) {
    instance.menuDsaContentReportFeature = menuDsaContentReportFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.productinfo.ui.ProductInfoFragment.launchInDefaultBrowser")
  public static void injectLaunchInDefaultBrowser(ProductInfoFragment instance,
      BrowserLauncher launchInDefaultBrowser) {
    instance.launchInDefaultBrowser = launchInDefaultBrowser;
  }
}
