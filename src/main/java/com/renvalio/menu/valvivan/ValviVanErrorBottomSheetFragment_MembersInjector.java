package com.renvalio.menu.valvivan;

import app.menu.viewmodel.MenuViewModelFactory;

/**
 * Static setters that write fields of an existing fragment instance.
 */
public final class ValviVanErrorBottomSheetFragment_MembersInjector {
  public static void injectErrorFactory(
      ValviVanErrorBottomSheetFragment instance,
      ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory errorFactory) {
    instance.valviVanErrorViewModelFactory = errorFactory;
  }

  /**
   * Assigns menuViewModelFactory; the method name does not match the field it sets.
   */
  public static void injectErrorPresenter(ValviVanErrorBottomSheetFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }
}
