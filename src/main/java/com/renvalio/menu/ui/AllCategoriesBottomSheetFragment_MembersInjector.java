package com.renvalio.menu.ui;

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
public final class AllCategoriesBottomSheetFragment_MembersInjector implements MembersInjector<AllCategoriesBottomSheetFragment> {
  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  public AllCategoriesBottomSheetFragment_MembersInjector(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
  }

  public static MembersInjector<AllCategoriesBottomSheetFragment> create(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    return new AllCategoriesBottomSheetFragment_MembersInjector(menuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllCategoriesBottomSheetFragment instance) {
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.AllCategoriesBottomSheetFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(AllCategoriesBottomSheetFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }
}
