package module.provider;

import vb.b_2;
import vb.d_2;

/**
 * Stateless provider; one shared instance is created lazily by the holder class on first create.
 */
public final class SecondaryProvider implements b_2<Dependency> {

    private static final class Holder {
        private static final SecondaryProvider INSTANCE = new SecondaryProvider();
    }

    public static SecondaryProvider create() {
        return Holder.INSTANCE;
    }

    public static Dependency provideSecondary() {
        // Fails with this message if the module returns null, so callers never receive null.
        return d_2.c(ProviderModule.createSecondary(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency get() {
        return provideSecondary();
    }
}
