package app.exclusions.di;

import android.app.ActivityManager;
import lv0.a_2;
import ws0.e_2;

/**
 * Despite its name, this produces an AppDataClearer, with the ActivityManager as its only
 * dependency.
 */
public final class ActivityManagerFactory implements e_2<AppDataClearer> {
    private final a_2<ActivityManager> activityManagerProvider;

    public ActivityManagerFactory(a_2<ActivityManager> provider) {
        this.activityManagerProvider = provider;
    }

    public static ActivityManagerFactory create(a_2<ActivityManager> provider) {
        return new ActivityManagerFactory(provider);
    }

    public static AppDataClearer newInstance(ActivityManager activityManager) {
        return new AppDataClearer(activityManager);
    }

    @Override
    public AppDataClearer get() {
        // Each call builds a new clearer.
        return newInstance(this.activityManagerProvider.get());
    }
}
