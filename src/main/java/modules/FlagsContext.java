/*
 * Immutable pairing of a Context with a Supplier of hermetic file overrides, with value equality
 * across any FlagsContextBase. Flags.initialize creates one each time it installs a context and
 * compares its getContext() to detect a change.
 */
package modules;

import android.content.Context;

final class FlagsContext extends FlagsContextBase {
    private final Context context;
    private final Supplier hermeticFileOverrides;

    FlagsContext(Context context, Supplier supplier) {
        this.context = context;
        this.hermeticFileOverrides = supplier;
    }

    @Override
    final Context getContext() {
        return this.context;
    }

    @Override
    final Supplier getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any FlagsContextBase, not only FlagsContext, and compares both parts
        // with equals.
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase flagsContextBase = (FlagsContextBase) obj;
            return this.context.equals(flagsContextBase.getContext()) && this.hermeticFileOverrides.equals(flagsContextBase.getHermeticFileOverrides());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow; for example, with a context hash of 0, (0 ^ 1000003) *
        // 1000003 = 1000006000009 wraps to -721379959, which is then XORed with the supplier's
        // hash.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode();
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + this.hermeticFileOverrides.toString() + "}";
    }
}
