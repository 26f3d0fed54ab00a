/*
 * Wraps a Context as a Supplier; Flags.initialize memoizes one of these and stores it in the new
 * FlagsContext.
 */
package modules;

import android.content.Context;

public final class ContextSupplier
        implements Supplier {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }
}
