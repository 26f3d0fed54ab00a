package peldabex;

import com.renvalio.peldabex.PeldaBexActivity;
import app.viewmodel.ViewModelFactory;

/**
 * Injects the members of {@link PeldaBexActivity}.
 */
public final class ActivityInjector {
  /**
   * Sets the view model factory on the activity.
   */
  public static void injectDispatcher(PeldaBexActivity activity,
      ViewModelFactory dispatcher) {
    // The activity must receive the factory before it first asks for a view model. Otherwise the
    // field is still unset.
    activity.viewModelFactory = dispatcher;
  }
}
