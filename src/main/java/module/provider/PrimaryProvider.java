/*
 * Dagger factory for the primary Dependency. create returns one shared factory that is built
 * lazily, and each get or providePrimary call returns a new PrimaryDependencyImpl from
 * ProviderModule, checked for null.
 */
package module.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryProvider implements Factory<Dependency> {

    private static final class Holder {
        private static final PrimaryProvider INSTANCE = new PrimaryProvider();
    }

    public static PrimaryProvider create() {
        return Holder.INSTANCE;
    }

    public static Dependency providePrimary() {
        return Preconditions.checkNotNull(ProviderModule.createPrimary(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency get() {
        return providePrimary();
    }
}
