package com.renvalio.menu.ui;

import app.menu.viewmodel.BasketSubstitutionsViewModel;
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
public final class BasketSubstitutionsBottomSheetFragment_MembersInjector implements MembersInjector<BasketSubstitutionsBottomSheetFragment> {
  private final Provider<BasketSubstitutionsViewModel.BasketSubstitutionsFactory> viewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  public BasketSubstitutionsBottomSheetFragment_MembersInjector(
      Provider<BasketSubstitutionsViewModel.BasketSubstitutionsFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
  }

  public static MembersInjector<BasketSubstitutionsBottomSheetFragment> create(
      Provider<BasketSubstitutionsViewModel.BasketSubstitutionsFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    return new BasketSubstitutionsBottomSheetFragment_MembersInjector(viewModelFactoryProvider, menuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasketSubstitutionsBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketSubstitutionsBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(BasketSubstitutionsBottomSheetFragment instance,
      BasketSubstitutionsViewModel.BasketSubstitutionsFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketSubstitutionsBottomSheetFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(BasketSubstitutionsBottomSheetFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }
}
