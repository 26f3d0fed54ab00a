/*
 * Provides the launch Intent of an Activity to Dagger. The Activity comes from a provider that is
 * read on each get, and ActivityIntentReader.INSTANCE takes the intent from it. A null intent is
 * turned into a NullPointerException rather than being returned.
 */
package onboarding;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentFactory implements Factory<Intent> {

  private final Provider<Activity> activityProvider;

  public IntentFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static IntentFactory create(Provider<Activity> activityProvider) {
    return new IntentFactory(activityProvider);
  }

  public static Intent provideIntent(Activity activity) {
    // The intent is passed through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(ActivityIntentReader.INSTANCE.getLaunchIntent(activity));
  }

  @Override
  public Intent get() {
    return provideIntent(activityProvider.get());
  }
}
