/*
 * Static setters that write dependencies straight into ResetPasswordSuccessFragment fields.
 * setNavigator stores its argument in the authStateProvider field, and setViewModelFactory stores
 * its argument in viewModelFactory.
 */
package app.authorization.injection2;

import app.viewmodel.ViewModelFactory;
import auth.AuthStateProvider;
import com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment;

public final class ResetPasswordSuccessFragmentInjector {
  public static void setNavigator(ResetPasswordSuccessFragment instance,
      AuthStateProvider navigator) {
    instance.authStateProvider = navigator;
  }

  public static void setViewModelFactory(ResetPasswordSuccessFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
