/*
 * Supplies a ZoneIdProvider through one shared, stateless factory. instance() returns the lazily
 * held singleton, and each get() delegates to the no-argument
 * AnalyticsModule.provideZoneIdProvider, rejecting a null result.
 */
package app.helpcentre.di;

import app.datetime.ZoneIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HolderFactory implements Factory<ZoneIdProvider> {

    public static HolderFactory instance() {
        return Holder.getInstance();
    }

    public static ZoneIdProvider provide() {
        return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideZoneIdProvider());
    }

    @Override
    public ZoneIdProvider get() {
        return provide();
    }

    // Holds the shared factory, created on first access.
    private static final class Holder {
        /**
         * Class initialisation runs once, when instance() first touches Holder.
         */
        private static final HolderFactory INSTANCE = new HolderFactory();

        static HolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
