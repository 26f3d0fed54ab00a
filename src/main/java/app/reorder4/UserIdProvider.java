/*
 * Dagger factory that returns ReorderModule.INSTANCE.getFriendlyOrderId for the Activity from its
 * provider, recomputed on every get().
 */
package app.reorder4;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserIdProvider implements Factory<String> {
   private final Provider<Activity> activityProvider;

   public UserIdProvider(Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public String get() {
      return provideUserId(activityProvider.get());
   }

   public static UserIdProvider create(Provider<Activity> activityProvider) {
      return new UserIdProvider(activityProvider);
   }

   public static String provideUserId(Activity activity) {
      // The user-id slot is filled with the friendly order id, not a user value.
      return ReorderModule.INSTANCE.getFriendlyOrderId(activity);
   }
}
