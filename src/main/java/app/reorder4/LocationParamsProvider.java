/*
 * Dagger factory yielding ReorderDestination.LocationParams for the current Activity by calling
 * ReorderModule.INSTANCE.getLocationParams; nothing is cached, so each get() reads the Activity
 * again.
 */
package app.reorder4;

import android.app.Activity;

import com.renvalio.navigation.destinations.reorder.ReorderDestination;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationParamsProvider implements Factory<ReorderDestination.LocationParams> {
   private final Provider<Activity> activityProvider;

   public LocationParamsProvider(Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public ReorderDestination.LocationParams get() {
      return provideLocationParams(activityProvider.get());
   }

   public static LocationParamsProvider create(Provider<Activity> activityProvider) {
      return new LocationParamsProvider(activityProvider);
   }

   public static ReorderDestination.LocationParams provideLocationParams(
      Activity activity) {
      // The static method lets generated code compute the value from an Activity without creating
      // a factory instance.
      return ReorderModule.INSTANCE.getLocationParams(activity);
   }
}
