/*
 * Dagger factory that gets the Activity from its provider on every get() and returns
 * ReorderModule.INSTANCE.getRestaurantSeoName for it, with no caching.
 */
package app.reorder4;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LanguageProvider implements Factory<String> {
   private final Provider<Activity> activityProvider;

   public LanguageProvider(Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public String get() {
      return provideLanguage(activityProvider.get());
   }

   public static LanguageProvider create(Provider<Activity> activityProvider) {
      return new LanguageProvider(activityProvider);
   }

   /**
    * Despite the class name, the value returned is whatever getRestaurantSeoName yields.
    */
   public static String provideLanguage(Activity activity) {
      return ReorderModule.INSTANCE.getRestaurantSeoName(activity);
   }
}
