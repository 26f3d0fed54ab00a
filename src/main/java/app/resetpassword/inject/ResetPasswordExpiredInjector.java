/*
 * Hands a ViewModelFactory to a ResetPasswordExpiredFragment by writing its viewModelFactory field
 * directly, with no null check.
 */
package app.resetpassword.inject;

import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment;

import app.viewmodel.ViewModelFactory;

public final class ResetPasswordExpiredInjector {
    
    public static void setFragmentDependency(
      ResetPasswordExpiredFragment fragment,
      ViewModelFactory viewModelFactory
  ) {
        fragment.viewModelFactory = viewModelFactory;
    }
    
}
