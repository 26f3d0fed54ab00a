/*
 * Dagger factory that returns ReorderModule.INSTANCE.getOrderId for the Activity from its
 * provider, recomputed on every get().
 */
package app.reorder4;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderIdProvider implements Factory<String> {
   private final Provider<Activity> activityProvider;

   public OrderIdProvider(Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public String get() {
      return provideOrderId(activityProvider.get());
   }

   public static OrderIdProvider create(Provider<Activity> activityProvider) {
      return new OrderIdProvider(activityProvider);
   }

   public static String provideOrderId(Activity activity) {
      // Unlike the other String factories here, this one's name matches the ReorderModule method
      // it calls.
      return ReorderModule.INSTANCE.getOrderId(activity);
   }
}
