package ui.contentcards;

import app.auth.AuthEventDispatcher;
import app.crashlog.CrashLogger;
import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;
import com.renvalio.offers.scaffold.BaseContentCardListFragment;

/**
 * Sets the injected fields that every content card list inherits from its scaffold.
 */
public final class ContentCardListFragmentInjector {
  public static void injectAnalytics(BaseContentCardListFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectViewModelFactory(BaseContentCardListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDestinationRouter(BaseContentCardListFragment instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectTracker(BaseContentCardListFragment instance, AuthEventDispatcher authEventDispatcher) {
    instance.authEventDispatcher = authEventDispatcher;
  }
}
