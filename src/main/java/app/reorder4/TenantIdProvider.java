/*
 * Dagger factory that returns ReorderModule.INSTANCE.getRestaurantId for the Activity from its
 * provider, recomputed on every get().
 */
package app.reorder4;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TenantIdProvider implements Factory<String> {
   private final Provider<Activity> activityProvider;

   public TenantIdProvider(Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public String get() {
      return provideTenantId(activityProvider.get());
   }

   public static TenantIdProvider create(Provider<Activity> activityProvider) {
      return new TenantIdProvider(activityProvider);
   }

   /**
    * The value is a restaurant id despite the method name; it fills the tenantId slot of the
    * request params.
    */
   public static String provideTenantId(Activity activity) {
      return ReorderModule.INSTANCE.getRestaurantId(activity);
   }
}
