/*
 * Follows the same shape as PrimaryProvider for the secondary binding. The Holder class defers
 * creating the single factory until create is first called, and every get builds a new
 * SecondaryDependencyImpl.
 */
package module.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryProvider implements Factory<Dependency> {

    private static final class Holder {
        private static final SecondaryProvider INSTANCE = new SecondaryProvider();
    }

    public static SecondaryProvider create() {
        return Holder.INSTANCE;
    }

    public static Dependency provideSecondary() {
        return Preconditions.checkNotNull(ProviderModule.createSecondary(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency get() {
        return provideSecondary();
    }
}
