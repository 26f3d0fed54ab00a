/*
 * Hands out new LocationPermissionFlow objects, which need no dependencies, through one shared
 * factory instance kept in a lazily initialised nested holder class.
 */
package app.location.permission;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory<LocationPermissionFlow> {
    public static ConfigProvider getInstance() {
        return Holder.getInstance();
    }

    public static LocationPermissionFlow create() {
        return new LocationPermissionFlow();
    }

    @Override
    public LocationPermissionFlow get() {
        return create();
    }

    /**
     * Class loading defers creating INSTANCE until getInstance() is first called.
     */
    private static final class Holder {
        private static final ConfigProvider INSTANCE = new ConfigProvider();

        static ConfigProvider getInstance() {
            return INSTANCE;
        }
    }
}
