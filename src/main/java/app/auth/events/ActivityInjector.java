package app.auth.events;

import app.viewmodel.ViewModelFactory;
import com.renvalio.offers.ui.OffersActivity;

/**
 * Sets the offers activity's injected field.
 */
public final class ActivityInjector {
  public static void injectViewModelFactory(OffersActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
