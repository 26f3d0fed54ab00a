/*
 * A Dagger factory that wraps the system ActivityManager in an AppDataClearer. Each get() asks the
 * provider and constructs a new AppDataClearer, and newInstance builds one from an ActivityManager
 * already in hand.
 */
package app.exclusions.di;

import android.app.ActivityManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityManagerFactory implements Factory<AppDataClearer> {
    private final Provider<ActivityManager> activityManagerProvider;

    public ActivityManagerFactory(Provider<ActivityManager> provider) {
        this.activityManagerProvider = provider;
    }

    public static ActivityManagerFactory create(Provider<ActivityManager> provider) {
        return new ActivityManagerFactory(provider);
    }

    public static AppDataClearer newInstance(ActivityManager activityManager) {
        return new AppDataClearer(activityManager);
    }

    @Override
    public AppDataClearer get() {
        return newInstance(this.activityManagerProvider.get());
    }
}
