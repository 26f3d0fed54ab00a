/*
 * Member-injection helper that writes a ViewModelFactory straight into the SocialButtonsFragment
 * field, without a null check.
 */
package social.login2;

import app.viewmodel.ViewModelFactory;

import com.renvalio.authorization.ui.social.SocialButtonsFragment;

public final class SocialButtonsFragmentInjector {
  public static void injectViewModelFactory(SocialButtonsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
