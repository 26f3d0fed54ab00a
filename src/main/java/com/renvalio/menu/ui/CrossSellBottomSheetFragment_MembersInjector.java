package com.renvalio.menu.ui;

import app.imageprovider.ImageUrlProvider;
import app.menu.viewmodel.MenuViewModelFactory;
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
public final class CrossSellBottomSheetFragment_MembersInjector implements MembersInjector<CrossSellBottomSheetFragment> {
  private final Provider<ImageUrlProvider> imageProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  public CrossSellBottomSheetFragment_MembersInjector(Provider<ImageUrlProvider> imageProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    this.imageProvider = imageProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
  }

  public static MembersInjector<CrossSellBottomSheetFragment> create(
      Provider<ImageUrlProvider> imageProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    return new CrossSellBottomSheetFragment_MembersInjector(imageProvider, menuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CrossSellBottomSheetFragment instance) {
    injectImageProvider(instance, imageProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.CrossSellBottomSheetFragment.imageProvider")
  public static void injectImageProvider(CrossSellBottomSheetFragment instance,
      ImageUrlProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.CrossSellBottomSheetFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(CrossSellBottomSheetFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }
}
