package module.provider;

import vb.b_2;
import vb.d_2;

/**
 * Stateless provider; one shared instance is created lazily by the holder class on first create.
 */
public final class PrimaryProvider implements b_2<Dependency> {

    private static final class Holder {
        private static final PrimaryProvider INSTANCE = new PrimaryProvider();
    }

    public static PrimaryProvider create() {
        return Holder.INSTANCE;
    }

    public static Dependency providePrimary() {
        // Fails with this message if the module returns null, so callers never receive null.
        return d_2.c(ProviderModule.createPrimary(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency get() {
        return providePrimary();
    }
}
