package onboarding;

import android.app.Activity;
import android.content.Intent;

import lv0.a_2;
import ws0.e_2;
import ws0.h_2;

/**
 * Provides the launch intent of the current activity; the activity is read only when get is
 * called.
 */
public final class IntentFactory implements e_2<Intent> {

  private final a_2<Activity> activityProvider;

  public IntentFactory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static IntentFactory create(a_2<Activity> activityProvider) {
    return new IntentFactory(activityProvider);
  }

  public static Intent provideIntent(Activity activity) {
    // The intent is passed through h_2.e before return.
    return h_2.e(ActivityIntentReader.INSTANCE.getLaunchIntent(activity));
  }

  @Override
  public Intent get() {
    return provideIntent(activityProvider.get());
  }
}
