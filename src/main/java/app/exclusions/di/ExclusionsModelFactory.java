/*
 * A factory for UserAuthStateMapper, which takes no dependencies. The factory itself is a lazily
 * created singleton held in a nested holder class, which is initialised on the first getInstance
 * call. createModel is the static route to the same construction that get() uses.
 */
package app.exclusions.di;

import dagger.internal.Factory;

public final class ExclusionsModelFactory implements Factory<UserAuthStateMapper> {

    private static final class InstanceHolder {
        private static final ExclusionsModelFactory INSTANCE = new ExclusionsModelFactory();

        static ExclusionsModelFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ExclusionsModelFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static UserAuthStateMapper createModel() {
        return new UserAuthStateMapper();
    }

    @Override
    public UserAuthStateMapper get() {
        // A new UserAuthStateMapper on every get(). Only the factory is shared.
        return createModel();
    }
}
