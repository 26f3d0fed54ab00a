/*
 * Returns a new LocationErrorHandler on each get(). The factory itself has no dependencies, so one
 * shared instance from the nested holder serves all callers.
 */
package app.location.permission;

import dagger.internal.Factory;

public final class SimpleProvider implements Factory<LocationErrorHandler> {
    public static SimpleProvider getInstance() {
        return Holder.getInstance();
    }

    public static LocationErrorHandler create() {
        return new LocationErrorHandler();
    }

    @Override
    public LocationErrorHandler get() {
        return create();
    }

    private static final class Holder {
        /**
         * Created once, when Holder is first initialised through getInstance().
         */
        private static final SimpleProvider INSTANCE = new SimpleProvider();

        static SimpleProvider getInstance() {
            return INSTANCE;
        }
    }
}
