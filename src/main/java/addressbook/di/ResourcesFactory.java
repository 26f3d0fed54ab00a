/*
 * Supplies the Android Resources of the given Activity through
 * AddressDependencies.INSTANCE.getActivityResources and fails with NullPointerException on a null
 * result. It resolves the Activity on each get(); DaggerAddressComponent caches the Resources once
 * per component.
 */
package addressbook.di;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {

    private final Provider<Activity> activityProvider;

    public ResourcesFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ResourcesFactory create(Provider<Activity> activityProvider) {
        return new ResourcesFactory(activityProvider);
    }

    /**
     * Static entry point that takes an Activity directly, for callers that do not go through the
     * provider.
     */
    public static Resources provideResources(Activity activity) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.getActivityResources(activity));
    }

    @Override
    public Resources get() {
        return provideResources(activityProvider.get());
    }

}
