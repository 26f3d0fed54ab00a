/*
 * Assigns dependencies directly into a ValviVanErrorBottomSheetFragment's fields, one static
 * method per field. The methods keep no state and do no null checks.
 */
package com.renvalio.menu.valvivan;

import app.menu.viewmodel.MenuViewModelFactory;

public final class ValviVanErrorBottomSheetFragment_MembersInjector {
  public static void injectValviVanErrorViewModelFactory(
      ValviVanErrorBottomSheetFragment instance,
      ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory errorFactory) {
    instance.valviVanErrorViewModelFactory = errorFactory;
  }

  public static void injectMenuViewModelFactory(ValviVanErrorBottomSheetFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }
}
