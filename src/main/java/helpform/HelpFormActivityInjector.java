/*
 * Static helpers that assign a tracker and a view model factory directly to HelpFormActivity
 * fields; callers decide when each one runs.
 */
package helpform;

import app.analytics2.AnalyticsListener;

import com.renvalio.helpcentre.ui.form.HelpFormActivity;

public final class HelpFormActivityInjector {
  public static void injectTracker(HelpFormActivity instance, AnalyticsListener tracker) {
    instance.eventLogger = tracker;
  }

  public static void injectHelper(HelpFormActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
